package app.notification

import android.app.Application

/**
 * Hooks the push code into the app's activities: AppLifecycleTracker renews the device
 * registration when the app comes to the foreground and routes an activity opened from a push
 * message. Registered once per process.
 */
class NotificationHandler(application: Application) {
    init {
        synchronized(NotificationHandler::class.java) {
            if (!registered) {
                registered = true
                application.registerActivityLifecycleCallbacks(AppLifecycleTracker.getInstance())
            }
        }
    }

    companion object {
        private var registered = false
    }
}
