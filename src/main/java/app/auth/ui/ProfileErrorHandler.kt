package app.auth.ui

import app.data.SsoPresenter
import media.other.scafc.ui.singlesignon.UserInfoActivity

/** The profile could not be loaded ([kind] 0): the progress goes and an error dialog shows. */
class ProfileErrorHandler(private val presenter: SsoPresenter, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val activity = presenter.view as UserInfoActivity
        activity.hideProgress()
        activity.showErrorDialog()
    }
}
