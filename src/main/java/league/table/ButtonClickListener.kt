package league.table

import android.app.AlertDialog
import android.view.View
import app.fragments.ActionFragment
import app.link.LinkOpener
import app.ui2.SettingsViewController
import media.other.scafc.ui.onBoarding.OnBoardingActivity
import media.other.scafc.ui.store.StoreFragment
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/**
 * Click listeners of several screens in one class; kind picks the screen and target its type:
 * 1 testing options apply (TestingOptionsActivity), 2 onboarding welcome "next" (ActionFragment),
 * 4 store tab shop button (StoreFragment), 6 settings about row (SettingsViewController).
 */
class ButtonClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as TestingOptionsActivity).applyCustomUrls()
            2 -> {
                // Null when the fragment has no activity, and then nothing advances.
                val activity = (target as ActionFragment).activity as OnBoardingActivity?
                activity?.advance()
            }
            4 -> LinkOpener((target as StoreFragment).context).openLink(SHOP_URL)
            6 -> {
                val activity = (target as SettingsViewController).activity
                val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
                AlertDialog.Builder(activity)
                    .setTitle("About")
                    .setMessage("Version " + info.versionName)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    companion object {
        /** The club shop, also opened from the main menu. */
        const val SHOP_URL = "https://store.club.example/"
    }
}
