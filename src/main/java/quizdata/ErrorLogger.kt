package quizdata

import android.util.Log

/** Logs a quiz load error; the quiz screen keeps what it shows. */
class ErrorLogger private constructor() : (Throwable) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = ErrorLogger()
    }

    override fun invoke(error: Throwable) {
        Log.d("QuizFragment", "quiz load failed: " + error.message)
    }
}
