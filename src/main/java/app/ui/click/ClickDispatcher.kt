package app.ui.click

import android.app.AlertDialog
import android.view.View
import app.auth.ui.LoginPresenter
import app.auth.ui2.LoginFragment2
import app.config.EnvironmentConfig
import app.prefs.PreferenceStore
import app.ui2.LogoutClickListener
import app.ui2.SettingsViewController
import media.other.scafc.ui.membership.MembershipDetailActivity
import media.other.scafc.ui.players.PlayersFragment
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/**
 * Click listener shared by several screens; kind picks the branch and the type target is cast
 * to, so a mismatched pair throws ClassCastException on click.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Debug option: icons from the development environment, stored as the ordinal.
                val activity = target as TestingOptionsActivity
                val mode = EnvironmentConfig.EnvironmentType.Development
                if (activity.iconManager != null) {
                    PreferenceStore.putString(activity, "IconEnvironment", mode.ordinal.toString())
                }
                activity.applyEnvironment(mode)
                activity.environmentChanged = true
            }
            1 -> {
                // Tapping the card title reloads the membership card.
                (target as MembershipDetailActivity).recreate()
            }
            2 -> {
                // Tapping the bottom bar loads the team's players again.
                val fragment = target as PlayersFragment
                fragment.loadPlayers(fragment.teamId)
            }
            5 -> {
                // Email sign-in: an invalid address is reported; otherwise the login runs with
                // the loader shown. The outcome arrives as a status on ssoLogin.uiStatusSubject,
                // which LoginFragment2 observes (loggedIn closes the screen, failures alert).
                val fragment = target as LoginFragment2
                val email = fragment.binding.firstInput.text?.toString()
                if (!LoginPresenter.isValidEmail(email)) {
                    fragment.showInvalidEmailError()
                    return
                }
                val password = fragment.binding.secondInput.text?.toString() ?: ""
                val login = fragment.ssoPresenter?.loginModel?.ssoLogin ?: return
                fragment.showLoader()
                login.login(email!!, password)
            }
            else -> {
                // Signed in: the subscription row asks before signing out.
                val controller = target as SettingsViewController
                val activity = controller.activity
                AlertDialog.Builder(activity)
                    .setTitle("Sign out")
                    .setMessage("Do you want to sign out?")
                    .setPositiveButton("OK", LogoutClickListener(controller, activity))
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        }
    }
}
