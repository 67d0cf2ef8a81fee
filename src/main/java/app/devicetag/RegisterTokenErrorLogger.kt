/*
 * Logs the message of a failed new-token registration to Logcat, but only when
 * PushNotifications.environment is LogLevel.Debug.
 */
package app.devicetag

object RegisterTokenErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val message = "RegisterAtOnNewToken Device error ${throwable.message}"
        if (app.push.PushNotifications.environment == app.push.LogLevel.Debug) {
            android.util.Log.i("Push Notification", message)
        }
    }
}
