package interactivelisteners

import android.view.View
import interactive.InteractiveActions

/**
 * Interactive card: the fancast button (kind 8) opens the fancast page.
 */
class ClickHandler(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> (target as InteractiveActions).openLink(InteractiveActions.FANCAST_URL)
        }
    }
}
