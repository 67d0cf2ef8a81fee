/*
 * Passes only the end of a view animation to the onEnd callback. Start and repeat are ignored.
 */
package animation

import android.view.animation.Animation

/** Runs [onEnd] when an animation ends. */
class ClubFeedAnimationListener(private val onEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
