package tasks

import android.view.View
import media.other.scafc.ui.quiz.QuizFragment

/**
 * Runs a little after the quiz intro ([kind] 5): the overlay goes, the list takes touches again
 * and the first question's countdown starts.
 */
class DelayedAction(private val fragment: QuizFragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.overlayView?.visibility = View.GONE
        fragment.touchBlocker?.enabled = false
        fragment.scoreCountdown?.startCountdown()
    }
}
