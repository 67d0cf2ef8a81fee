package analytics

import analytics.store.EventCache
import app.analytics3.EventTracker

/**
 * The app stayed in the background until the sync timer ran out: the session is over, so the
 * events in progress are finished at the session's end and everything saved is sent.
 */
class SyncTask(private val tracker: EventTracker, @JvmField val kind: Int) : Runnable {
    override fun run() {
        EventCache.closeSession()
        tracker.reporter.sendReports()
    }
}
