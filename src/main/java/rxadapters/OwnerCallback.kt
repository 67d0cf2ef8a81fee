package rxadapters

import media.other.scafc.ui.more.ClubExtraContentFeedActivity
import media.other.scafc.ui.more.MoreFragment

/**
 * Screen callbacks, told apart by [kind]: 4 sets the More tab's user card category line;
 * 3 (error of the club content feed) hides the loading views of ClubExtraContentFeedActivity.
 */
class OwnerCallback(private val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            4 -> (owner as MoreFragment).userCard?.setCategoryLabel(value?.toString() ?: "")
            else -> {
                val activity = owner as ClubExtraContentFeedActivity
                activity.headerView?.visibility = android.view.View.GONE
                activity.footerView?.visibility = android.view.View.GONE
            }
        }
        return Unit
    }
}
