package app.ui2

import android.animation.Animator
import android.view.View

/** Hides a view on cancel or end; used by QuizResultBinder. */
class HideViewOnCancelOrEndListener(val view: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Setting GONE again is harmless, so the view ends hidden whether cancel, end or both fire.
     */
    override fun onAnimationCancel(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
