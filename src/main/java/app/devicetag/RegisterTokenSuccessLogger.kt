/*
 * Logs the token carried by a successful new-token registration response, and does so only while
 * the push environment is LogLevel.Debug.
 */
package app.devicetag

import app.pushdata.RegisterResponse

object RegisterTokenSuccessLogger : (RegisterResponse) -> Unit {
    override fun invoke(response: RegisterResponse) {

        val message = "RegisterAtOnNewToken Device on Success ${response.token}"
        if (app.push.PushNotifications.environment == app.push.LogLevel.Debug) {
            android.util.Log.i("Push Notification", message)
        }
    }


}
