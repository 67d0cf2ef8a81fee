package app.session

import app.sso.SsoConfiguration
import io.reactivex.schedulers.Schedulers

/**
 * Keeps the signed-in user's info of the session in step with the SSO store.
 */
object SessionHelper {
    /** Reloads the cached user's info from the store of this configuration. */
    @JvmStatic
    fun update(config: SsoConfiguration?) {
        val sub = SessionRegistry.cachedUser?.sub ?: return
        val dao = config?.database?.sso_dao() ?: return
        dao.getUserInfo(sub).subscribeOn(Schedulers.io()).subscribe({ user -> SessionRegistry.cachedUser = user }, { })
    }
}
