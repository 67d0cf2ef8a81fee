/*
 * Logs the token of each successful device registration response when debugging; registerForToken
 * uses it as its onNext handler.
 */
package app.devicetag

import app.pushdata.RegisterResponse

object RegisterDeviceSuccessLogger : (RegisterResponse) -> Unit {
    override fun invoke(response: RegisterResponse) {

        val message = "RegisterDevice on Success ${response.token}"
        if (app.push.PushNotifications.environment == app.push.LogLevel.Debug) {
            android.util.Log.i("Push Notification", message)
        }
    }
}
