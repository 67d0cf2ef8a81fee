package app.analytics3

import android.app.Application

/**
 * The analytics session state of the application: the reporter that bundles and sends the saved
 * events, the report timer (runs in the foreground: bundles the events every minute) and the sync
 * timer (runs in the background: ends the session after 20 minutes).
 */
class EventTracker(@JvmField val application: Application) {
    @JvmField
    val reporter: EventReporter = EventReporter.getInstance(application)

    @JvmField
    val reportTimer = TrackerTimer(REPORT_INTERVAL_MILLIS)

    @JvmField
    val syncTimer = TrackerTimer(SESSION_TIMEOUT_MILLIS)

    companion object {
        const val REPORT_INTERVAL_MILLIS = 60_000L
        const val SESSION_TIMEOUT_MILLIS = 1_200_000L
    }
}
