package app.prompt

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

/**
 * The "notification settings" button of the permission-denied screen: opens this app's
 * notification settings (the app details page before Android 8) and closes the screen.
 * [kind] names the call site.
 */
class PromptClickListener(private val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
