package quizwidgets

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** The quiz overlay consumes every touch, so nothing under it reacts while it shows. */
class OverlayTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
