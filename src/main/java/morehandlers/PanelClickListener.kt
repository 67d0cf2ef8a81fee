package morehandlers

import android.view.View
import media.other.scafc.ui.more.MoreFragment
import media.other.scafc.ui.more.QuizzesActivity
import media.other.scafc.ui.notifications.NotificationBoardActivity

/**
 * More-tab taps: 1 the quizzes card opens the quiz list, 0 the lower footer opens the notification settings.
 */
class PanelClickListener(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> MoreScreens.open(target as MoreFragment, QuizzesActivity::class.java)
            else -> MoreScreens.open(target as MoreFragment, NotificationBoardActivity::class.java)
        }
    }
}
