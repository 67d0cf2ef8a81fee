package quizview

import android.util.Log

/** Logs an error of the quiz result stream. */
object QuizErrorHandler : (Throwable) -> Unit {
    @JvmField
    val INSTANCE = this

    override fun invoke(error: Throwable) {
        Log.d("QuizFragment", "quiz results failed: " + error.message)
    }
}
