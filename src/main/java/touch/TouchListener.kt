package touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** While [enabled], swallows every touch on the list (the quiz moves on by itself). */
class TouchListener : RecyclerView.OnItemTouchListener {
    var enabled = false

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = enabled

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
