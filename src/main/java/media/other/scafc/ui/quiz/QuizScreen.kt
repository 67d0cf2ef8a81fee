package media.other.scafc.ui.quiz

import android.view.ViewGroup

/**
 * A quiz shown as a stack of swipeable cards (DispatchRunnable kind 11 swipes the top card away,
 * then DispatchCallback kind 18 calls onCardSwiped).
 */
interface QuizScreen {
    /** The stack of Quiz_card views, top card last. */
    val cardsContainer: ViewGroup?
    val questions: List<*>?
    val currentIndex: Int
    /** How far (pixels) a card travels sideways when swiped away. */
    val swipeDistance: Int

    /** The top card has left the screen: remove it and show the next question. */
    fun onCardSwiped()
}
