package app.auth.ui

import account.AccountModel

import android.text.TextUtils
import android.util.Patterns

import login.LoginFragment

import analytics.Tracker

class LoginPresenter(fragment: LoginFragment, model: AccountModel) {
    val loginFragment: LoginFragment = fragment
    val loginModel: AccountModel = model
    val tracker: Tracker

    init {
        tracker = Tracker()
    }

    companion object {
        @JvmStatic
        fun isValidEmail(email: String?): Boolean {
            // A null or empty email is rejected before the pattern runs. Otherwise the whole
            // string must match the address pattern.
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString())
                .matches()
        }
    }
}
