package app.session

import android.os.CountDownTimer
import app.analytics3.TrackerTimer

/**
 * The countdown of a TrackerTimer: it marks the timer running, keeps its remaining time up to
 * date each second, and runs task when it finishes.
 */
class CallbackTimer(
    private val timer: TrackerTimer,
    durationMillis: Long,
    private val task: Runnable
) : CountDownTimer(durationMillis, 1000L) {

    init {
        synchronized(timer.lock) { timer.isRunning = true }
        timer.remainingMillis = durationMillis
    }

    override fun onTick(millisUntilFinished: Long) {
        timer.remainingMillis = millisUntilFinished
    }

    override fun onFinish() {
        timer.remainingMillis = 0L
        synchronized(timer.lock) { timer.isRunning = false }
        task.run()
    }
}
