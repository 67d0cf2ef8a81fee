package listeners

import android.view.View
import interactive.InteractiveActions

/**
 * Interactive card: the over/under button (kind 7) opens the over/under predictor.
 */
class TapAction(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> (target as InteractiveActions).openLink(InteractiveActions.OVER_UNDER_URL)
        }
    }
}
