package app.sso

import android.content.Context
import android.util.Log
import app.auth.ui.ResultHandler2
import app.auth.ui.UiStatusHandler
import app.identity.IdentityProviderConfig
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import java.util.HashMap

/**
 * Hands out the signed-in user's access token: the stored token while it is valid, a refreshed one
 * once the access token has expired, and "needLogin" on the session status when the refresh token
 * has expired too or there is no token.
 */
class SsoTokenManager(
    @JvmField val context: Context?,
    @JvmField val sessionStatusSubject: PublishSubject<String>,
    @JvmField val ssoService: IdentityProviderConfig?
) {
    /** The token last read or granted. */
    @JvmField
    var token: AuthToken? = null

    /** Token states: validToken, refreshToken, refreshTokenExpired, tokenError. */
    @JvmField
    val authorizationStatusSubject: PublishSubject<String> = PublishSubject.create()

    /** Where the token of the running getAuthToken request goes. */
    @JvmField
    var tokenSubject: Subject<AuthToken> = ReplaySubject.create()

    /** User info loads by access token, so one token is loaded once. */
    @JvmField
    val userInfoSubjects = HashMap<String, BehaviorSubject<UserInfo>>()

    @JvmField
    val ssoDatabase: SsoDatabase? = ssoService?.ssoDatabase

    @JvmField
    val apiConfig = ApiConfig(ssoService)

    private val lastRequests = HashMap<String, Long>()

    private val disposables = CompositeDisposable()

    init {
        disposables.add(authorizationStatusSubject.subscribe { state -> ResultHandler2(this, 16).invoke(state) })
    }

    /** The current access token: one AuthToken, or an error when the user must sign in again. */
    fun getAuthToken(): Observable<AuthToken> = Observable.defer {
        val subject = ReplaySubject.create<AuthToken>()
        tokenSubject = subject
        // Classifies the stored token; the state goes to the state dispatcher above.
        UiStatusHandler(this, 10).invoke(ssoDatabase?.sso_dao()?.getAuthToken())
        subject.take(1)
    }

    fun isLoggedIn(): Boolean = ssoDatabase?.sso_dao()?.getAuthToken()?.accessToken != null

    /** Refresh-token grant; the new token replaces the stored one. */
    fun refreshToken() {
        val service = ssoService
        val refresh = token?.refreshToken
        val subject = tokenSubject
        if (service == null || refresh == null) {
            handleNeedLogin()
            return
        }
        val params = HashMap<String, String>()
        params["client_id"] = service.clientId()
        params["grant_type"] = "refresh_token"
        params["refresh_token"] = refresh
        disposables.add(
            service.exchangeToken(params, null)
                .subscribeOn(Schedulers.io())
                .subscribe({ newToken ->
                    token = newToken
                    subject.onNext(newToken)
                }, { error ->
                    Log.d("aaa", "refresh token failed: " + error.message)
                    sessionStatusSubject.onNext("needLogin")
                    subject.onError(Throwable("needLogin"))
                })
        )
    }

    /** The user must sign in again. */
    fun handleNeedLogin() {
        sessionStatusSubject.onNext("needLogin")
        tokenSubject.onError(Throwable("needLogin"))
    }

    /** Whether the request may run now: each request kind runs at most once every five seconds. */
    @Synchronized
    fun canRequest(request: String): Boolean {
        val now = System.currentTimeMillis()
        val last = lastRequests[request]
        if (last != null && now - last < 5000L) {
            return false
        }
        lastRequests[request] = now
        return true
    }

    /** A failed request: its last request time is forgotten, so the next one runs at once. */
    @Synchronized
    fun logFailure(request: String) {
        lastRequests.remove(request)
    }

    /** A request that succeeded: its time is recorded (see canRequest). */
    @Synchronized
    fun markLoaded(request: String) {
        lastRequests[request] = System.currentTimeMillis()
    }

    /** The user info of this token changed: its next fetch loads it again, at once. */
    @Synchronized
    fun forgetUserInfo(accessToken: String?) {
        userInfoSubjects.remove(accessToken)
        lastRequests.remove("UserInfo")
    }

    fun onRequestSkipped(request: String) {
        Log.d("aaa", "request skipped: $request")
    }

    /** The SSO client the user info requests go through. */
    fun apiProvider(): IdentityProviderConfig? = ssoService

    /** Whether an SSO API is configured (a base URL is set). */
    class ApiConfig(private val service: IdentityProviderConfig?) {
        val isApiConfigured: Boolean
            get() = service?.getClientConfig()?.baseUrl?.isNotEmpty() == true
    }
}
