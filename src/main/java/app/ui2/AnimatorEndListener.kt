/*
 * Moves to the next article when an animation ends. The start, repeat and cancel callbacks do
 * nothing.
 */
package app.ui2

import android.animation.Animator
import media.other.scafc.ui.news.news_stories.NextArticleAction

class AnimatorEndListener(
    private val callback: NextArticleAction?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        callback?.goToNextArticle()
    }
}
