package quizdata

import android.content.Context
import app.data.QuizCache
import app.data.QuizProgress

/**
 * One quiz being played: its id, its progress (answers and score) and the shared quiz cache the
 * quiz is loaded from.
 */
class QuizForGood(context: Context?, val quizId: String) {
    val quizProgress: QuizProgress = QuizProgress(context!!, quizId)
    val cache: QuizCache? = quizProgress.cache
}
