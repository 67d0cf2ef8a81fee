package rxadapters

import android.view.View
import media.other.scafc.ui.more.ClubExtraContentFeedActivity

/**
 * A club content feed list arrived ([kind] 4): ClubExtraContentFeedActivity shows the items and
 * hides its loading views.
 */
class OwnerAction(private val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val activity = owner as ClubExtraContentFeedActivity
        val items = (value as? List<*>).orEmpty()
        activity.adapter?.let { adapter ->
            adapter.items.clear()
            @Suppress("UNCHECKED_CAST")
            (adapter.items as MutableList<Any?>).addAll(items)
            adapter.notifyDataSetChanged()
        }
        activity.headerView?.visibility = View.GONE
        activity.footerView?.visibility = View.GONE
        return Unit
    }
}
