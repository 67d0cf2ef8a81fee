package quizwidgets

import android.animation.ValueAnimator
import media.other.scafc.ui.quiz.QuizFragment

/** Counts the quiz score label up from the previous total (lastBonus) to the new totalScore. */
class ScoreCounter(private val fragment: QuizFragment) {
    fun start() {
        val label = fragment.scoreLabel ?: return
        val animator = ValueAnimator.ofInt(fragment.lastBonus, fragment.totalScore)
        animator.duration = 600
        animator.addUpdateListener { label.text = it.animatedValue.toString() }
        animator.start()
    }
}
