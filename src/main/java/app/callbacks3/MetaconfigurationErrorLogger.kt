package app.callbacks3

import android.util.Log

/**
 * Logs upstream failures for metaconfiguration refreshes.
 */
internal object MetaconfigurationErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Only the message is logged; the stack trace is not kept.
        Log.e("aaa", "Error in MetaconfigurationFeed: " + error.message)
    }
}
