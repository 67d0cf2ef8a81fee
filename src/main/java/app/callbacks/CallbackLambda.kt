package app.callbacks

import app.sso.SsoTokenManager
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo

/**
 * Maps a user info fetched from the SSO: it is stored in the token manager's SSO database (read
 * first on the next load) and passed on unchanged.
 */
class CallbackLambda(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val userInfo = p as UserInfo
        (target as SsoTokenManager).ssoDatabase?.sso_dao()?.insert_updateUserInfo(userInfo)
        return userInfo
    }
}
