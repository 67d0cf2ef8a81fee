/*
 * When the animation ends, this hides the given view and sets the RecyclerView height to -1, which
 * is MATCH_PARENT. The other callbacks do nothing.
 */
package app.ui2

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Hides a view then restores a RecyclerView's height; used in QuizResultBinder. */
class HideAndResetListener(val hiddenView: View?, val recyclerView: RecyclerView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        hiddenView?.visibility = View.GONE
        val layoutParams = recyclerView.layoutParams
        layoutParams?.height = -1
        // The params are assigned back so that the view lays itself out again with the new height.
        recyclerView.layoutParams = layoutParams
    }
}
