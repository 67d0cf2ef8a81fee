package app.ui2

import android.view.View
import app.content.ListItemListener
import app.items.ActivityHolder

/**
 * A tap on a match card of the latest-match strip ([MatchCardBinder.bindMatchItem]): the card's
 * list listener is told which row was tapped (kind 0 the latest news row, kind 1 a fixture row).
 * A null listener ignores the tap.
 */
class ClickAction3(
    private val kind: Int,
    private val listener: ListItemListener?,
    private val item: ActivityHolder?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onItemClick(item)
    }
}
