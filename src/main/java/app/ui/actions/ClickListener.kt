package app.ui.actions

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics.AnalyticsEvents
import app.link.LinkOpener
import app.fragments.PlayerFragment
import app.link.ActivityUtils
import app.ui2.SettingsViewController
import com.facebook.FacebookButtonBase
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import kotlin.jvm.internal.Ref
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsPlayerSelectorActivity
import media.other.scafc.ui.notifications.NotificationsNotGrantedActivity
import media.other.scafc.ui.onBoarding.OnBoardingActivity
import media.other.scafc.ui.singlesignon.UserInfoActivity

// Click listener shared by several screens; kind selects the action performed on target.
public final class ClickListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
	public override fun onClick(v: View?) {
		// Each kind assumes a specific target type; a mismatched pairing throws
		// ClassCastException.
		when (kind) {
			0 -> {
				var intent = Intent((this.target as MatchStatsFragment).requireContext(), MatchStatsPlayerSelectorActivity::class.java)
				intent.putExtra("match_id", (this.target as MatchStatsFragment).matchId)
                (this.target as MatchStatsFragment).startActivity(intent)
				return
			}
			1 -> {
				(this.target as NotificationsNotGrantedActivity).finish()
				return
			}
			2 -> {
				// Null when the fragment is detached, which skips advancing; another activity type
				// throws.
				val activity = (this.target as PlayerFragment).activity as OnBoardingActivity?
				if (activity != null) {
					activity.advance()
				}
				return
			}
			3 -> {
				/* Library internals (the Facebook SDK login button's own tap handler) merged into this class;
				   the app never builds this kind and the SDK is a stand-in here, so it is not built:
				FacebookButtonBase.a(this.target as FacebookButtonBase, v)
				*/
				return
			}
			4 -> {
				(this.target as android.app.AlertDialog).dismiss()
				return
			}
			5 -> {
				(this.target as UserInfoActivity).showInfoDialog("You cannot change your name after registration. If you need to change it, please contact us.")
				return
			}
			6 -> {
				// The ref lets the dialog be assigned after this listener exists, so element may
				// still be null.
				var ref = this.target as Ref.ObjectRef<*>
                val dialog = ref.element as AlertDialog?
                if (dialog != null) { dialog.dismiss() }
				return
			}
			7 -> {
				var activity = (this.target as SettingsViewController).activity
				ActivityUtils.prepareActivity(activity)
				LinkOpener(activity).openLink("https://publisher.example/audio/")
				AnalyticsEvents.trackSettingsLink("https://publisher.example/audio/")
				return
			}
			else -> {
                (this.target as AMGPlayKitStandardControl).toggleBitrateSelector((this.target as AMGPlayKitStandardControl).bitrateSelectorView.visibility == 0)
				return
			}
		}
	}
}
