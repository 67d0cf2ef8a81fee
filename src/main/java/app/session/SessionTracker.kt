/*
 * Tracks foreground sessions by counting started activities. On the first start it rolls the
 * session id after a long idle gap, deletes stored reports, restarts the reporter and report
 * timer, and credits background time to cached events. On the last stop it records the time,
 * pauses cached events and starts the sync timer. AppUtils.cachedTimestamp, kept in epoch seconds,
 * and the shared timers carry state between these two callbacks, and the count assumes starts and
 * stops arrive in pairs.
 */
package app.session

import analytics.SyncTask
import analytics.store.EventCache
import app.feed.FeedSubscriber
import app.util.AppUtils
import app.prefs.PreferenceStore
import tasks.ReportTask
import app.analytics2.ActivityTracker
import app.analytics2.ReportManager
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.io.File
import java.util.UUID
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@Suppress("UNCHECKED_CAST")
class SessionTracker(val appComponent: FeedSubscriber) :
    Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities between onActivityStarted and onActivityStopped; the change from 0 to 1
     * and from 1 to 0 marks the app entering and leaving the foreground.
     */
    var startedActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivityCount == 0) {
            val scope = (appComponent.target as ActivityTracker).tracker
            val application = scope.application
            // This is in epoch milliseconds and is divided by 1000 below, because cachedTimestamp
            // is in seconds. Example: a last stop at 1000 s and a start at 2300 s give 1300 >
            // 1200, so a fresh UUID becomes the session id; a start at 2100 s keeps the old id.
            val now = LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // A new session starts after more than 20 minutes without a started activity
            if (now / 1000 - AppUtils.cachedTimestamp > 1200L) {
                val sessionId = UUID.randomUUID().toString()
                AppUtils.cachedLabel = sessionId
                PreferenceStore.put(application, "session_id", sessionId)
            }
            // Refreshed on every first start, not only on a new session, so the idle gap is
            // measured from the most recent start or stop.
            AppUtils.cachedTimestamp =
                LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
            PreferenceStore.put(application, "last_activity_time", AppUtils.cachedTimestamp.toString())

            // Drop the reports left from the previous run
            val context: Context = scope.reporter.contextHolder.value as Application
            val reportDir = context.getDir("cca-reports", Context.MODE_PRIVATE)
            // listFiles returns null when the directory can't be listed; the empty array turns the
            // delete loop into a no-op.
            val files = reportDir.listFiles() ?: arrayOf<File>()
            val reports = files.toList()
            for (index in reports.indices) {
                ReportManager.deleteReport(reports[index])
            }
            scope.reporter.restart()

            val reportTimer = scope.reportTimer
            val reportTask = ReportTask(scope, 19)
            reportTimer.callback = reportTask
            // A new CountDownTimer is created only when none is counting, so repeated first starts
            // don't stack timers; the callback is replaced either way.
            val reportRunning = synchronized(reportTimer.lock) { reportTimer.isRunning }
            if (!reportRunning) {
                reportTimer.remainingMillis = 0L
                reportTimer.countDownTimer = CallbackTimer(reportTimer, reportTimer.durationMillis, reportTask).start()
            }

            val syncTimer = scope.syncTimer
            val syncRunning = synchronized(syncTimer.lock) { syncTimer.isRunning }
            // The sync timer is started by onActivityStopped, so if it is still running, the app
            // is coming back from the background; pauseTracker runs before remainingMillis is
            // read.
            if (syncRunning) {
                scope.syncTimer.pauseTracker()
                val pausedTimer = scope.syncTimer
                // Example: durationMillis 60000 and remainingMillis 45000 give 15 seconds spent in
                // the background.
                val elapsedSeconds = synchronized(pausedTimer.lock) {
                    (pausedTimer.durationMillis - pausedTimer.remainingMillis) / 1000L
                }
                // Add the time spent in the background to the running events
                if (elapsedSeconds > 0L) {
                    if (scope.reporter.eventSink != null) {
                        val events: HashMap<String, CcaEventData>
                        val size: Int
                        synchronized(EventCache.lock) {
                            events = EventCache.events
                            size = events.size
                        }
                        if (size > 0) {
                            // The loop walks a clone so the live map can change meanwhile. Each
                            // key is rechecked under the lock, because it may have been removed
                            // since the snapshot.
                            val snapshot = events.clone() as HashMap<String, CcaEventData>
                            for (key in snapshot.keys) {
                                synchronized(EventCache.lock) {
                                    val current = EventCache.events
                                    if (current.containsKey(key)) {
                                        current[key]!!.getInSyncDuration(elapsedSeconds)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs even when the sync timer wasn't running, so the sync timer is paused on every
            // entry to the foreground.
            scope.syncTimer.pauseTracker()
        }
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // The decrement comes before the check: the stop that brings the count to 0 means no
        // started activity remains.
        startedActivityCount--
        if (startedActivityCount == 0) {
            val scope = (appComponent.target as ActivityTracker).tracker
            AppUtils.cachedTimestamp =
                LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
            PreferenceStore.put(scope.application, "last_activity_time", AppUtils.cachedTimestamp.toString())
            if (scope.reporter.eventSink != null) {
                val events: HashMap<String, CcaEventData>
                val size: Int
                synchronized(EventCache.lock) {
                    // Keys are copied under the lock, so the loop below, which calls
                    // EventCache.pause outside the lock, iterates a stable map.
                    events = EventCache.events.clone() as HashMap<String, CcaEventData>
                    size = events.size
                }
                if (size > 0) {
                    for (key in events.keys) {
                        EventCache.pause(key)
                    }
                }
            }
            // Mirrors the start path: the report timer is paused, and the sync timer gets a new
            // SyncTask, starting only if it isn't already running.
            scope.reportTimer.pauseTracker()
            val syncTask = SyncTask(scope, 0)
            val syncTimer = scope.syncTimer
            syncTimer.callback = syncTask
            val syncRunning = synchronized(syncTimer.lock) { syncTimer.isRunning }
            if (!syncRunning) {
                syncTimer.remainingMillis = 0L
                syncTimer.countDownTimer = CallbackTimer(syncTimer, syncTimer.durationMillis, syncTask).start()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
