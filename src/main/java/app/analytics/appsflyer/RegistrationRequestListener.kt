/*
 * Writes the outcome of each AppsFlyer event request to the debug log under the AppsFlyer tag. On
 * failure it includes the error code and description.
 */
package app.analytics.appsflyer

import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

/**
 * Logs the outcome of an AppsFlyer event request.
 */
class RegistrationRequestListener : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.d("AppsFlyer", "Event sent successfully")
    }

    override fun onError(errorCode: Int, errorDescription: String) {
        Log.d("AppsFlyer", "Event failed to be sent: $errorCode $errorDescription")
    }
}
