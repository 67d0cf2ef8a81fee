/*
 * Dispatches view clicks by an integer code, and each code casts target to a different class
 * before acting on it. Code 8, or any value outside 0 to 7, falls to the fixtures branch. A code
 * paired with the wrong target type throws ClassCastException at the cast. Other branches switch
 * environment, enter picture-in-picture, open login, cancel a dialog, show an info dialog, open a
 * web page with tracking, or notify a list listener.
 */
package app.ui.click

import app.config.EnvironmentConfig
import app.link.LinkOpener
import ui.player.CastConstants
import app.fragments.MenuFragment
import android.app.PictureInPictureParams
import android.content.Intent
import android.view.View
import com.facebook.internal.WebDialog
import media.other.scafc.ui.onBoarding.OnBoardingActivity
import media.other.scafc.ui.singlesignon.LoginActivity
import media.other.scafc.ui.singlesignon.UserInfoActivity
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity
import app.link.ActivityUtils
import app.analytics.AnalyticsEvents
import app.ui2.SettingsViewController
import app.content.MainListAdapter
import media.other.scafc.ui.fixtures.FixturesListFragment
import app.source.DateFormatter

/**
 * The same type must always be paired with the same target class, because nothing checks it before
 * casting.
 */
class ActivityClickListener(@JvmField val target: Any, @JvmField val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                val activity = target as TestingOptionsActivity
                activity.saveCmsEnvironment(EnvironmentConfig.EnvironmentType.Production)
            }
            1 -> {
                val constants = target as CastConstants
                try {
                    val params = PictureInPictureParams.Builder().build()
                    // When activity is null nothing happens; any exception from entering
                    // picture-in-picture is printed and not rethrown.
                    constants.activity?.enterPictureInPictureMode(params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val fragment = target as MenuFragment
                // A nullable cast, so a detached fragment does nothing, while an activity of
                // another class throws ClassCastException.
                val activity = fragment.activity as OnBoardingActivity?
                if (activity != null) {
                    val intent = Intent(activity, LoginActivity::class.java)
                    // false here, whereas the tickets path in FormClickListener passes true for
                    // the same key.
                    intent.putExtra("arg_only_login", false)
                    // The result returns to the onboarding activity under its own requestCode.
                    activity.startActivityForResult(intent, activity.requestCode)
                }
            }
            3 -> (target as WebDialog).cancel()
            4 -> {
                val activity = target as UserInfoActivity
                activity.showInfoDialog("You cannot change your date of birth after registration. If you need to change it, please contact us.")
            }
            5 -> (target as androidx.media3.ui.PlayerControlView).javaClass
            6 -> {
                val activity = (target as SettingsViewController).activity
                // prepareActivity runs before the link is opened, and the same URL string is then
                // passed to analytics.
                ActivityUtils.prepareActivity(activity)
                val webPage = "https://studio.example/"
                val linkOpener = LinkOpener(activity)
                linkOpener.openLink(webPage)
                AnalyticsEvents.trackSettingsLink(webPage)
            }
            7 -> {
                val viewModel = target as MainListAdapter
                // A null listener makes the click a no-op.
                viewModel.listener?.onMatchClicked()
            }
            else -> {
                val fragment = target as FixturesListFragment
                // Scrolls to the stored selectedPosition, then logs the event with the current
                // match from dataManager.
                fragment.recyclerView.smoothScrollToPosition(fragment.selectedPosition)
                DateFormatter.logEvent(fragment.context, "Fixtures_Action___Latest_Match_Shortcut", fragment.dataManager.currentMatch)
            }
        }
    }
}
