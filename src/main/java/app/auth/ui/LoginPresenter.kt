/*
 * Links the login fragment to the SSO manager for the password-reset registration and checks
 * e-mail syntax. The tracker is fetched through requireContext at construction, so the fragment
 * must already be attached.
 */
package app.auth.ui

import app.sso.RegistrationData
import app.auth.SsoManager
import io.reactivex.disposables.CompositeDisposable

import android.text.TextUtils
import android.util.Patterns

import app.auth.ui2.LoginFragment2

import helpers.Analytics as Tracker

class LoginPresenter(fragment: LoginFragment2, model: SsoManager) {
    val loginFragment: LoginFragment2 = fragment
    val loginModel: SsoManager = model
    val disposables = CompositeDisposable()
    val tracker: Tracker

    init {
        tracker = Tracker.get(fragment.requireContext())
    }

    /**
     * Forgot password: a verification e-mail is sent to the address in the password-reset flow; the
     * code screen follows through the usual statuses.
     */
    fun verifyResetEmail(email: String) {
        loginFragment.showLoader()
        // The flow is set before register() so the registration runs as a reset.
        loginModel.setFlow("email_reset")
        // Only the e-mail is filled. The other four fields are empty strings.
        loginModel.ssoRegister.registrationData = RegistrationData(email, "", "", "", "")
        loginModel.ssoRegister.register()
    }

    companion object {
        @JvmStatic
        fun isValidEmail(email: String?): Boolean {
            // A null or empty input returns false before the pattern is run.
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString())
                .matches()
        }
    }
}
