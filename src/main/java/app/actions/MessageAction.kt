package app.actions

import android.util.Log
import app.push.LogLevel
import app.push.PushNotifications
import io.reactivex.functions.Consumer

/**
 * Logs, in debug mode, that the open of notification notificationId was reported.
 */
class MessageAction(private val notificationId: String?, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(response: Any) {
        if (PushNotifications.environment == LogLevel.Debug) {
            Log.i("Push Notification", "Notification open reported: $notificationId")
        }
    }
}
