package app.sso

import android.content.Context
import app.fensatro.SwaDataRepository
import app.home.CallbackDispatcher
import app.identity.IdentityProviderConfig
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.UpdateProfile
import java.util.HashMap

/**
 * The signed-in user's profile on the club SSO: the user info (stored, then fresh from
 * oauth/userinfo) and profile updates, both with the current access token.
 */
class ProfileUpdater(
    @JvmField val context: Context?,
    @JvmField val tokenManager: SsoTokenManager?,
    @JvmField val authorizationStatusSubject: PublishSubject<String>,
    @JvmField val ssoService: IdentityProviderConfig?,
    @JvmField val dataRepository: SwaDataRepository?
) {
    /** The stored and then the fresh user info of the signed-in user. */
    fun fetchUserInfo(): Observable<UserInfo> {
        val manager = tokenManager ?: return Observable.empty()
        val loadUserInfo = CallbackDispatcher(this, 7)
        return manager.getAuthToken().flatMap { token ->
            @Suppress("UNCHECKED_CAST")
            (loadUserInfo.invoke(token) as Observable<UserInfo>?) ?: Observable.empty()
        }
    }

    /** Sends the changed profile fields with the current access token. */
    fun updateProfile(fields: HashMap<String, String>): Observable<UpdateProfile> {
        val manager = tokenManager ?: return Observable.empty()
        val service = ssoService ?: return Observable.empty()
        return manager.getAuthToken().flatMap { token ->
            service.createService(null).updateProfile("Bearer " + token.accessToken, fields)
                .doOnNext { manager.forgetUserInfo(token.accessToken) }
        }
    }
}
