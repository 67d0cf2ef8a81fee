/*
 * Logs out when a dialog button is pressed: clears the session, logs out preferences, records the
 * event, then refreshes subscription state, whichever button it was.
 */
package app.ui2

import android.content.Context
import android.content.DialogInterface
import app.analytics.AnalyticsEvents
import app.link.ActivityUtils

class LogoutClickListener(
    private val owner: SettingsViewController,
    private val context: Context
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        owner.let {
            ActivityUtils.clearSession(context)
            it.preferences.logout()
            AnalyticsEvents.trackLogout()

            it.refreshSubscriptionState()
        }
    }
}
