package morehandlers

import android.view.View
import media.other.scafc.ui.more.MoreFragment
import media.other.scafc.ui.singlesignon.UserDetailActivity
import media.other.scafc.ui.tickets.TicketsActivity

/**
 * More-tab card taps: 0 the top card opens the tickets, 1 the signed-in user card opens the account details.
 */
class CardClickListener(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> MoreScreens.open(target as MoreFragment, TicketsActivity::class.java)
            else -> MoreScreens.open(target as MoreFragment, UserDetailActivity::class.java)
        }
    }
}
