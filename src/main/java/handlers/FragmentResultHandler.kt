package handlers

import android.view.View
import media.other.scafc.ui.quiz.QuizFragment

/** The quiz is ready ([kind] 6): the loading overlay goes and the score starts at the maximum. */
class FragmentResultHandler(private val fragment: QuizFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        fragment.loadingView5?.visibility = View.GONE
        fragment.quizController?.load()
        fragment.scoreCountdown?.quiz_time_countdown_label?.text = fragment.maxPoints.toString()
        return Unit
    }
}
