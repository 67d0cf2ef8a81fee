/*
 * One listener class handles clicks for several unrelated screens. The viewId given at
 * construction picks the branch, and target is cast to the type that branch needs. A target of any
 * other type makes that cast throw ClassCastException on click. Any viewId other than 0 through 6
 * runs the fixtures branch.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.AnalyticsEvents
import app.content.MainListAdapter
import app.fragments.MenuFragment
import app.link.ActivityUtils
import app.link.LinkOpener
import app.source.DateFormatter
import app.ui2.SettingsViewController
import com.streamamg.amg_playkit.AMGPlayKit
import media.other.scafc.ui.fixtures.FixturesListFragment
import media.other.scafc.ui.notifications.NotificationsNotGrantedActivity
import media.other.scafc.ui.onBoarding.OnBoardingActivity
import media.other.scafc.ui.singlesignon.UserInfoActivity
import media.other.swansealib.club_widgets.NotificationButton

// Shared click listener: viewId selects which action runs on target
class ClickListener(
    val target: Any,
    val viewId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (viewId) {
            5 -> {
                val button = target as SettingsViewController
                val context = button.activity
                // The activity is prepared before the link opener is built from it. The same URL
                // is passed to analytics after the link is opened.
                ActivityUtils.prepareActivity(context)
                val url = "https://www.club.example/"
                LinkOpener(context).openLink(url)
                AnalyticsEvents.trackSettingsLink(url)
            }
            1 -> {
                val notificationsNotGrantedActivity = target as NotificationsNotGrantedActivity
                // finish only schedules the screen to close, so startActivity below still runs
                // from it. The action string and the package URI open the system app details
                // settings page for this app's package.
                notificationsNotGrantedActivity.finish()
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data =
                    Uri.fromParts("package", notificationsNotGrantedActivity.packageName, null)
                notificationsNotGrantedActivity.startActivity(intent)
            }
            3 -> {
                val userInfoActivity = target as UserInfoActivity
                userInfoActivity.showInfoDialog("You cannot change your name after registration. If you need to change it, please contact us.")
            }
            6 -> {
                val button = target as MainListAdapter
                val callback = button.liveScoresCallback
                callback?.onMatchClicked()
            }
            4 -> {
                val playKit = target as AMGPlayKit
                // A tap on the player brings back the standard controls when they are in use.
                if (playKit.usingStandardControls) {
                    playKit.controlsView.showControls(true)
                }
            }
            2 -> {
                val current = target as MenuFragment
                // A null activity, as when the fragment is detached, skips the advance. An
                // activity of any other type throws.
                val activity = current.getActivity() as OnBoardingActivity?
                activity?.advance()
            }
            0 -> {
                val button = target as NotificationButton
                // The new state is stored first, and then the views are restyled. Selected shows
                // iwIcon, hides iwIconWhite and applies the selected colors; unselected reverses
                // all of these. A missing view is skipped, but a color field that is null while
                // its view exists throws.
                button.mSelected = !button.mSelected
                if (button.mSelected) {
                    val iwIcon = button.iwIcon
                    iwIcon?.setVisibility(View.VISIBLE)
                    val iwIconWhite = button.iwIconWhite
                    iwIconWhite?.setVisibility(View.GONE)
                    val container = button.containerMain
                    if (container != null) {
                        container.setBackgroundColor(button.mColorBackgroundSelected!!)
                    }
                    val lvTitle = button.lvTitle
                    if (lvTitle != null) {
                        lvTitle.setTextColor(button.mColorTextSelected!!)
                    }
                } else {
                    val container2 = button.containerMain
                    if (container2 != null) {
                        container2.setBackgroundColor(button.mColorBackgroundUnselected!!)
                    }
                    val lvTitle2 = button.lvTitle
                    if (lvTitle2 != null) {
                        lvTitle2.setTextColor(button.mColorTextUnselected!!)
                    }
                    val iwIcon2 = button.iwIcon
                    iwIcon2?.setVisibility(View.GONE)
                    val iwIconWhite2 = button.iwIconWhite
                    iwIconWhite2?.setVisibility(View.VISIBLE)
                }
                val listener = button.mOnButtonListener
                // The listener receives the new state only after the views have been updated.
                listener?.onSelectionChanged(button.mSelected)
            }
            else -> {
                val button = target as FixturesListFragment
                val recyclerView = button.recyclerView
                // Scrolls to the stored selected position, then logs the shortcut event with the
                // data manager's current match.
                recyclerView.smoothScrollToPosition(button.selectedPosition)
                val admChip = button.dataManager
                DateFormatter.logEvent(button.context, "Fixtures_Action___Latest_Match_Shortcut", admChip.currentMatch)
            }
        }
    }
}
