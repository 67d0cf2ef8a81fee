package errortasks

import android.util.Log

/** Run on the screen's handler when a player list could not be loaded: the failure is logged. */
class ErrorTask : Runnable {
    override fun run() {
        Log.w("PlayerSelector", "Failed to load the players")
    }
}
