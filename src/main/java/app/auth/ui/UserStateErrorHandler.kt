package app.auth.ui

import android.util.Log
import app.data.SsoPresenter

/** Logs an error of the sign-on's user state stream ([kind] 1). */
class UserStateErrorHandler(private val presenter: SsoPresenter, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.d("UserInfoActivity", "user state failed: " + error.message)
    }
}
