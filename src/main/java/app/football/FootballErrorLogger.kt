package app.football

import android.util.Log

object FootballErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Logs a fixed message together with the error's details.
        Log.e("aaa", "error football fragment", error)
    }
}
