package app.auth.ui

import android.app.Activity
import app.auth.SsoManager
import app.auth.ui2.CodeVerificationActivity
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
}
