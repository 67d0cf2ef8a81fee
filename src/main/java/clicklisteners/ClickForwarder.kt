package clicklisteners

import android.view.View
import interactive.InteractiveActions
import media.other.scafc.ui.membership.MembershipDetailActivity
import media.other.scafc.ui.more.MoreFragment
import morehandlers.MoreScreens

/**
 * More-tab taps: 10 the share button shares the app, 3 the membership card opens the membership.
 */
class ClickForwarder(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            10 -> (target as InteractiveActions).shareApp()
            else -> MoreScreens.open(target as MoreFragment, MembershipDetailActivity::class.java)
        }
    }
}
