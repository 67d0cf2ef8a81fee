package app.pushservices

import android.app.Application
import app.push2.DeviceRegistrationObserver

/**
 * The push parts of the running app: the device registration and the repository that reports
 * opened notifications.
 */
class PushServices(@JvmField val application: Application) {
    /** The device registration (an app.devicetag.PushRegistrationManager). */
    @JvmField
    var registration: Any? = null

    /** Reports opened notifications (an app.notification.data.NotificationRepository). */
    @JvmField
    var repository: Any? = null

    /** Registers the device again when the notification permission changed since last time. */
    fun refresh() {
        DeviceRegistrationObserver.instance?.refreshSubscription()
    }
}
