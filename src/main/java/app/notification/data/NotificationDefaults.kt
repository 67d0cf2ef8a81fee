package app.notification.data

import android.util.Log
import app.push.LogLevel
import app.push.PushNotifications
import io.reactivex.functions.Consumer

object NotificationDefaults {
    /** Logs a failed open report in debug mode; the report is not retried. */
    @JvmField
    val errorHandler = Consumer<Throwable> { error ->
        if (PushNotifications.environment == LogLevel.Debug) {
            Log.i("Push Notification", "Notification open report failed: " + error.message)
        }
    }
}
