package morehandlers

import android.view.View
import media.other.scafc.ui.more.ClubExtraContentFeedActivity
import media.other.scafc.ui.more.MoreFragment
import media.other.scafc.ui.settings.SettingsActivity

/**
 * More-tab taps: 1 the Junior Jacks card opens its content feed, 0 the upper footer opens the settings.
 */
class FooterClickListener(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> MoreScreens.open(target as MoreFragment, ClubExtraContentFeedActivity::class.java, "junior_jacks")
            else -> MoreScreens.open(target as MoreFragment, SettingsActivity::class.java)
        }
    }
}
