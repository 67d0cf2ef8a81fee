package app.ui2

import app.data.QuizUserGameResultViewModel
import app.data.QuizViewModel

class QuizViewModels(val quizViewModel: QuizViewModel, val quiz_user_game_resultViewModel: QuizUserGameResultViewModel) {

    /**
     * position is never stored; text and count start at null and 0.
     */
    inner class Item(position: Int) {
        @JvmField var text: String? = null
        @JvmField var count: Int = 0

        // Not usable without an argument.
        constructor() : this(0) {
            // Calling this constructor always throws.
            throw NullPointerException()
        }
    }
}
