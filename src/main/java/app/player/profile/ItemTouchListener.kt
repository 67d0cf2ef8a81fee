package app.player.profile

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of views embedded in list rows, by kind. Kind 1 (a commentary embed's WebView,
 * which is no scroll container): drags are consumed so the embed never scrolls on its own and the
 * list keeps scrolling; taps still reach the page.
 */
class ItemTouchListener(@JvmField val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (kind) {
            1 -> event?.action == MotionEvent.ACTION_MOVE
            else -> false
        }
    }
}
