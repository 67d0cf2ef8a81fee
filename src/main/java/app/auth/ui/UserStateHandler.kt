package app.auth.ui

import app.data.SsoPresenter
import media.other.scafc.ui.singlesignon.UserInfoActivity

/**
 * The sign-on's user state ([kind] 1): once the user is signed out (false, or a "loggedOut"
 * status) the account screen closes.
 */
class UserStateHandler(private val presenter: SsoPresenter, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (state == false || state == "loggedOut" || state == "userLoggedOut") {
            (presenter.view as UserInfoActivity).finish()
        }
        return Unit
    }
}
