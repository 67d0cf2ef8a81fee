package app.ui2

import app.data.QuizResultSubmitter
import app.data.QuizViewModel

class QuizViewModels(val quizViewModel: QuizViewModel, val quizResultViewModel: QuizResultSubmitter) {

    /**
     * position is never stored; text and score start at null and 0.
     */
    class QuizItem(position: Int) {
        @JvmField var text: String? = null
        @JvmField var score: Int = 0

        constructor() : this(0)
    }
}
