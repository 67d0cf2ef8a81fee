package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells its listener when the app comes to the foreground (the first activity starts after none
 * was started) and when it leaves it (the last started activity stops).
 */
class LifecycleTracker(private val listener: Listener) : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onStarted()

        fun onStopped()
    }

    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) {
            listener.onStarted()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0 && --startedCount == 0) {
            listener.onStopped()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
