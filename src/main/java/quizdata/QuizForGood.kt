package quizdata

import android.content.Context
import app.data.QuizCache
import app.data.QuizProgress
import io.reactivex.subjects.BehaviorSubject

/**
 * One quiz being played: its id, its progress (answers and score) and the shared quiz cache the
 * quiz is loaded from. The list position values (lastIndex, maxIndex, scoreSubject) are the
 * progress's own.
 */
class QuizForGood(context: Context?, val quizId: String) {
    val quizProgress: QuizProgress = QuizProgress(context!!, quizId)
    val cache: QuizCache? = quizProgress.cache

    /** The question the list shows in full (QuizScrollListener keeps it). */
    var lastIndex: Int
        get() = quizProgress.lastIndex
        set(value) {
            quizProgress.lastIndex = value
        }

    /** The last question's index; reaching it fades the list in. */
    val maxIndex: Int
        get() = quizProgress.maxIndex

    /** Told the index of each question the list settles on. */
    val scoreSubject: BehaviorSubject<Int>
        get() = quizProgress.scoreSubject
}
