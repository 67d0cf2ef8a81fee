package app.ui2

import android.animation.Animator
import android.view.View

/** Hides a view once the animation finishes; used by QuizResultBinder. */
class HideViewOnEndListener(val view: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}

    /**
     * The view is hidden only on end; the cancel callback does nothing.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
