package clicklisteners

import android.view.View
import interactive.InteractiveActions

/**
 * Interactive card: the rate button (kind 6) opens the app store page.
 */
class ClickRelay(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> (target as InteractiveActions).rateApp()
        }
    }
}
