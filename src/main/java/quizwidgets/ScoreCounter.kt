package quizwidgets

import android.animation.ValueAnimator
import media.other.scafc.ui.quiz.QuizFragment

/**
 * Counts the quiz score label up from the previous total (lastBonus) to the new totalScore, which
 * the quiz's progress keeps as its points (tickCount) for the result.
 */
class ScoreCounter(private val fragment: QuizFragment) {
    fun start() {
        fragment.quizController?.progress?.tickCount = fragment.totalScore
        val label = fragment.scoreLabel ?: return
        val animator = ValueAnimator.ofInt(fragment.lastBonus, fragment.totalScore)
        animator.duration = 600
        animator.addUpdateListener { label.text = it.animatedValue.toString() }
        animator.start()
    }
}
