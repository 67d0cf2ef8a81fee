package tasks

import app.analytics3.EventTracker
import app.session.CallbackTimer

/**
 * The report timer ran out while the app is in the foreground: the saved events are sent and the
 * timer starts again.
 */
class ReportTask(private val tracker: EventTracker, @JvmField val kind: Int) : Runnable {
    override fun run() {
        tracker.reporter.sendReports()
        val timer = tracker.reportTimer
        if (timer.callback === this) {
            timer.remainingMillis = 0L
            timer.countDownTimer = CallbackTimer(timer, timer.durationMillis, this).start()
        }
    }
}
