package app.feeds2

import android.os.Handler
import android.os.Looper

/**
 * Runs onSync every intervalMillis while the app is in the foreground: the application schedules
 * the timer when the app comes to the foreground and cancels it when the app leaves.
 */
abstract class SyncManager @JvmOverloads constructor(
    @JvmField val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS
) {
    private val handler = Handler(Looper.getMainLooper())
    private var scheduled = false

    private val tick = object : Runnable {
        override fun run() {
            onSync()
            handler.postDelayed(this, intervalMillis)
        }
    }

    /** The periodic work. */
    protected abstract fun onSync()

    /** Starts the timer (first run after one interval); does nothing while it is scheduled. */
    fun scheduleTimer() {
        if (scheduled) return
        scheduled = true
        handler.postDelayed(tick, intervalMillis)
    }

    fun cancelTimer() {
        scheduled = false
        handler.removeCallbacks(tick)
    }

    companion object {
        const val DEFAULT_INTERVAL_MILLIS = 5 * 60 * 1000L
    }
}
