package common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells the app when it comes to the foreground (the first activity starts) and when it leaves it
 * (the last started activity stops), by counting started activities.
 */
class AppLifecycleCallbacks(private val listener: Listener) : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onForeground()
        fun onStopped()
    }

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities == 0) {
            listener.onForeground()
        }
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) {
            startedActivities--
        }
        if (startedActivities == 0) {
            listener.onStopped()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
