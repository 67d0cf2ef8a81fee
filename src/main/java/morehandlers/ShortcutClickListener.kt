/*
 * Opens one of two More-tab screens, chosen by the kind fixed at construction.
 */
package morehandlers

import android.view.View
import media.other.scafc.ui.more.ClubExtraContentFeedActivity
import media.other.scafc.ui.more.MoreFragment
import media.other.scafc.ui.more.StadiumMapActivity

/**
 * More-tab card taps: 1 opens the stadium map, 0 the Jack Army content feed.
 */
class ShortcutClickListener(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Every kind other than 1 falls through to the content feed with the "jack_army" type.
            // target must be a MoreFragment, or the cast throws.
            1 -> MoreScreens.open(target as MoreFragment, StadiumMapActivity::class.java)
            else -> MoreScreens.open(target as MoreFragment, ClubExtraContentFeedActivity::class.java, "jack_army")
        }
    }
}
