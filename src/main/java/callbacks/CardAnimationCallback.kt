package callbacks

import android.os.Handler
import android.os.Looper
import media.other.scafc.ui.quiz.QuizFragment

/**
 * After an answer card has animated in, the quiz waits a moment, clears the card and moves to
 * the next row (a question, or the result at the end), restarting the countdown.
 */
class CardAnimationCallback(private val fragment: QuizFragment) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.cardContainer?.removeAllViews()
            val list = fragment.recyclerView ?: return@postDelayed
            val manager = list.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
            val current = manager?.findFirstVisibleItemPosition() ?: 0
            val count = list.adapter?.itemCount ?: 0
            if (current + 1 < count) {
                list.smoothScrollToPosition(current + 1)
                fragment.scoreCountdown?.startCountdown()
            }
        }, 1200L)
    }
}
