package tasks

import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.ui.quiz.QuizFragment
import othermedia.android.clubcast_lib.fensatro_behaviors.CustomLinearLayout

/**
 * Runs a little after a question is answered ([kind] 5): the list may scroll again and moves on
 * to the next row (a question, or the result at the end); QuizScrollListener locks it there.
 */
class DelayedAction(private val fragment: QuizFragment, val kind: Int) : Runnable {
    override fun run() {
        val list: RecyclerView = fragment.recyclerView ?: return
        (list.layoutManager as? CustomLinearLayout)?.scrollEnabled = true
        val next = (fragment.quizRepository?.lastIndex ?: 0) + 1
        if (next < (list.adapter?.itemCount ?: 0)) list.smoothScrollToPosition(next)
    }
}
