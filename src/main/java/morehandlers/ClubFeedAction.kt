package morehandlers

import android.view.View
import io.reactivex.functions.Action
import media.other.scafc.ui.more.ClubExtraContentFeedActivity

/** The club content stream ended ([kind] 0): the loading views go. */
class ClubFeedAction(private val activity: ClubExtraContentFeedActivity, val kind: Int) : Action {
    override fun run() {
        activity.headerView?.visibility = View.GONE
        activity.footerView?.visibility = View.GONE
    }
}
