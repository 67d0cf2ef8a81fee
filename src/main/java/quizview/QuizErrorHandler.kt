package quizview

import android.util.Log

/** Logs an error of the quiz result stream. */
class QuizErrorHandler private constructor() : (Throwable) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = QuizErrorHandler()
    }

    override fun invoke(error: Throwable) {
        Log.d("QuizFragment", "quiz results failed: " + error.message)
    }
}
