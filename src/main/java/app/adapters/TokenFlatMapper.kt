package app.adapters

import app.auth.SsoManager
import io.reactivex.Observable

/**
 * With a fresh auth token ([kind] 7), requests the signed-in user's profile from the sign-on's
 * profile service. [owner] is the sign-on session the token came from.
 */
class TokenFlatMapper(private val owner: Any?, val kind: Int) : (Any?) -> Observable<Any?> {
    override fun invoke(token: Any?): Observable<Any?> {
        val profile = SsoManager.instance?.ssoProfile ?: return Observable.error(IllegalStateException("no profile service"))
        return profile.fetchUserInfo().map { it as Any? }
    }
}
