/*
 * Reacts when the quiz list's scroll state changes by reading the first fully visible item. If
 * that item differs from the repository's last index, it locks scrolling, disables the fragment's
 * touch blocker and adds it to the list, and hides the overlay. It then stores the index and emits
 * it on the score subject. Once the last index equals a non-zero max index, the list fades to full
 * opacity.
 */
package app.quiz.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.ui.quiz.QuizFragment
import othermedia.android.clubcast_lib.fensatro_behaviors.CustomLinearLayout

class QuizScrollListener(private val quizFragment: QuizFragment): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // This is null only when the list has no layout manager; NO_POSITION means no item is
        // fully visible right now.
        var index: Int? = (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
        index = index?.let {
            if (it != RecyclerView.NO_POSITION) {
                if (quizFragment.quizRepository?.lastIndex != index) {
                    // A different item is now fully visible
                    (recyclerView.layoutManager as CustomLinearLayout).scrollEnabled = false
                    val itemTouchListener = quizFragment.touchBlocker
                    itemTouchListener?.enabled = false
                    quizFragment.recyclerView?.addOnItemTouchListener(itemTouchListener!!)
                    quizFragment.overlayView?.visibility = View.GONE
                }
            }
            if (it != RecyclerView.NO_POSITION) {
                quizFragment.quizRepository?.lastIndex = it
                quizFragment.quizRepository?.scoreSubject?.onNext(it)
            }
            index
        }
        // A null index resets lastIndex to 0, while NO_POSITION leaves it unchanged.
        index ?: run { quizFragment.quizRepository?.lastIndex = 0 }
        with(quizFragment.quizRepository!!) {
            // With maxIndex 0 there is no fade; with maxIndex 5 and lastIndex 5, the list animates
            // to alpha 1 over 200 ms.
            if (this.maxIndex != 0) {
                if (maxIndex == lastIndex)
                    quizFragment.recyclerView!!.apply {
                        animate().setDuration(200)
                            .alpha(1f)
                            .start()
                    }
            }
        }
    }
}
