/*
 * Routes a list row click, by kind, either to the adapter's click handler or to a list item
 * listener. The item is cast to the payload type that kind expects.
 */
package app.ui2

import android.view.View
import app.content.ListItemListener
import app.content.MainListAdapter
import app.items.ActivityHolder
import app.navigation.ItemNavigationPayload
import app.navigation.TeamNavigationPayload

/**
 * Forwards a list item click to the matching listener; [kind] selects the item type.
 */
class ResultClickListener(
    private val owner: Any,
    private val item: ActivityHolder,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Kind 1 sends an item navigation payload. A null click handler ignores the click, as
            // in the fallback branch.
            1 -> {
                val adapter = owner as MainListAdapter
                val payload = item as ItemNavigationPayload
                val listener = adapter.clickHandler
                if (listener != null) {
                    listener.onItemClick(payload)
                }
            }
            0 -> {
                val action = item as ActivityHolder.UpcomingViewModel
                (owner as ListItemListener).onItemClick(action)
            }
            else -> {
                // Every kind other than 0 and 1 expects a team navigation payload; any other item
                // type throws ClassCastException.
                val adapter2 = owner as MainListAdapter
                val payload2 = item as TeamNavigationPayload
                val listener2 = adapter2.clickHandler
                if (listener2 != null) {
                    listener2.onItemClick(payload2)
                }
            }
        }
    }
}
