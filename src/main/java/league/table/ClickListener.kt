package league.table

import android.Manifest
import android.view.View
import app.link.ActivityUtils
import app.link.LinkOpener
import app.ui2.SettingsViewController
import media.other.scafc.ui.notifications.NotificationPromptActivity
import media.other.scafc.ui.store.StoreFragment
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/**
 * Click listeners of several screens in one class; kind picks the screen and target its type:
 * 1 testing options reset (TestingOptionsActivity), 2 "allow notifications"
 * (NotificationPromptActivity: asks for the notification permission), 5 store tab banner
 * (StoreFragment: opens the shop), 7 settings share row (SettingsViewController: offers the app's
 * store link to the apps that share text).
 */
class ClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as TestingOptionsActivity).resetCustomUrls()
            2 -> (target as NotificationPromptActivity).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            5 -> LinkOpener((target as StoreFragment).context).openLink(ButtonClickListener.SHOP_URL)
            7 -> {
                val activity = (target as SettingsViewController).activity
                ActivityUtils.share(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)
            }
        }
    }
}
