package actions

import android.content.Intent
import android.view.View
import app.prefs.PreferenceStore
import app.ui2.SettingsViewController
import media.other.scafc.ui.singlesignon.LoginActivity
import media.other.scafc.ui.singlesignon.UserInfoActivity

/**
 * The settings screen's account row ([kind] 7): a signed-in user gets the account info screen,
 * anyone else the log-in screen.
 */
class ActionsClickListener(private val controller: SettingsViewController, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = controller.activity
        val signedIn = PreferenceStore.getString(activity, "logged_in") == "ok"
        val screen = if (signedIn) UserInfoActivity::class.java else LoginActivity::class.java
        activity.startActivity(Intent(activity, screen))
    }
}
