package quizdata

import android.util.Log

/** Logs a quiz load error; the quiz screen keeps what it shows. */
object ErrorLogger : (Throwable) -> Unit {
    @JvmField
    val INSTANCE = this

    override fun invoke(error: Throwable) {
        Log.d("QuizFragment", "quiz load failed: " + error.message)
    }
}
