package app.util.views

import android.animation.ValueAnimator
import android.view.View

/**
 * Animates a view's height between two values, for fields that open and close.
 */
object HeightAnimator {
    @JvmStatic
    fun animateHeight(view: View, from: Int, to: Int, onUpdate: (ValueAnimator) -> Unit) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener { animation ->
            val params = view.layoutParams
            params.height = animation.animatedValue as Int
            view.layoutParams = params
            onUpdate(animation)
        }
        animator.duration = 250L
        animator.start()
    }
}
