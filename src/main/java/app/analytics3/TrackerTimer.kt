package app.analytics3

import android.os.CountDownTimer

/**
 * A pausable countdown of the analytics tracker. remainingMillis follows the running countdown,
 * so durationMillis - remainingMillis is the time it has run.
 */
class TrackerTimer(@JvmField val durationMillis: Long) {
    @JvmField
    val lock = Any()

    @JvmField
    var isRunning = false

    /** Runs when the countdown finishes. */
    @JvmField
    var callback: Runnable? = null

    @JvmField
    var remainingMillis = 0L

    @JvmField
    var countDownTimer: CountDownTimer? = null

    /** Stops the countdown and keeps the time left. */
    fun pauseTracker() {
        countDownTimer?.cancel()
        countDownTimer = null
        synchronized(lock) { isRunning = false }
    }
}
