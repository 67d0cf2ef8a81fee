package app.football

import android.util.Log

object FootballErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only a fixed debug message is logged; the error's details are dropped.
        Log.d("aaa", "error football fragment")
    }
}
