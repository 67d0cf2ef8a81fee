package app.auth.ui

import android.app.Activity
import app.auth.SsoManager
import app.auth.ui2.CodeVerificationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class SignInFlow(
    val activity: CodeVerificationActivity,
    val model: SsoManager
) {
    val loader = CompositeDisposable()

    // closes the screen as cancelled and notifies the model
    fun finishCancelled() {
        activity.hideProgress()
        // The result must be set before finish() so the caller receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
        model.logout()
    }

    /** The code was entered: it is checked with the SSO while the progress shows. */
    fun sendVerificationCode(code: String?) {
        activity.runOnUiThread { activity.showProgress() }
        model.ssoRegister.sendVerificationCode(code)
    }

    fun sendNewVerificationCode() {
        activity.showProgress()
        model.ssoRegister.resendEmail()
    }

    /** UI statuses reach the screen only while it is resumed. */
    fun resume() {
        val onStatus = UiStatusHandler(this, 0)
        loader.add(model.uiStatusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { status -> onStatus.invoke(status) })
    }

    fun pause() {
        loader.clear()
    }
}
