package interactivelisteners

import android.view.View
import interactive.InteractiveActions

/**
 * Interactive card: the leaderboard button (kind 3) opens the leaderboard page.
 */
class TapHandler(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> (target as InteractiveActions).openLink(InteractiveActions.LEADERBOARD_URL)
        }
    }
}
