package dispatch

import media.other.scafc.ui.quiz.QuizScreen

/**
 * Callbacks run after an animation; kind picks the target: 18 a quiz card swiped off the stack
 * (QuizScreen moves on to the next card).
 */
class DispatchCallback(@JvmField val target: Any, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> (target as QuizScreen).onCardSwiped()
        }
    }
}
