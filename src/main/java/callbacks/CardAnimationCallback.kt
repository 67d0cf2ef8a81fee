package callbacks

import app.auth.ui.CallbackAdapter
import media.other.scafc.ui.quiz.QuizFragment

/**
 * The answer card has animated in over the question's card: both leave the stack and the
 * countdown starts again for the next question (CallbackAdapter.resetQuizView).
 */
class CardAnimationCallback(private val fragment: QuizFragment) : () -> Unit {
    override fun invoke() {
        CallbackAdapter(fragment, 0).resetQuizView()
    }
}
