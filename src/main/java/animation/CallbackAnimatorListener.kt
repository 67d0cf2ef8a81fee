package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs callback once the animation it listens to has ended.
 */
class CallbackAnimatorListener(private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback()
    }
}
