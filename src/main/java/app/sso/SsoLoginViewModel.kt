/*
 * Drives email and password login against the configured identity provider and reports each
 * outcome as a string on authorizationStatusSubject. login picks the provider type from the
 * metaconfiguration, has LoginRequestBuilder build the request, and keeps the subscription in
 * loginState. exchangeProviderToken does the same exchange for Facebook or Google tokens. The
 * availability checks read the provider list from the same metaconfiguration.
 */
package app.sso

import android.content.Context
import app.analytics.AnalyticsEvents
import io.reactivex.subjects.PublishSubject
import app.feed.FeedSubscriber
import app.identity.IdentityProviderConfig
import app.fensatro.TaskDispatcher2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import java.util.HashMap

class SsoLoginViewModel(
    val context: Context?,
    authorizationStatusPublishSubject: PublishSubject<String>,
    uiStatusPublishSubject: PublishSubject<String>,
    val identityProviderConfig: IdentityProviderConfig?,
    val metaConfig: SsoConfiguration?
) : FeedSubscriber(context, 7) {

    val authorizationStatusSubject = authorizationStatusPublishSubject

    val uiStatusSubject = uiStatusPublishSubject

    /**
     * Shared by LoginRequestBuilder and exchangeProviderToken, and it reports to the same
     * authorization subject.
     */
    val requestClient = TaskDispatcher2(
        9,
        null,
        authorizationStatusPublishSubject
    )

    var googleSignIn: GoogleSignIn2? = null

    var facebookSignIn: FacebookSignIn? = null

    /**
     * Holds login subscriptions; logout in SsoSessionViewModel clears it.
     */
    val loginState = CompositeDisposable()

    fun handleAuthTokenError(email: String, error: Throwable) {
        val errorMessage = error.message
        // With ignoreCase false only the exact message "closed" is skipped; a null message is
        // reported.
        if (!errorMessage.equals("closed", false)) {
            authorizationStatusSubject.onNext("onErrorAuthTokenRequest")
            AnalyticsEvents.trackLoginError(email, errorMessage)
        }
    }

    fun handleError(email: String, error: Throwable) = handleAuthTokenError(email, error)

    fun handleAuthToken(authToken: AuthToken?) {
        // Success needs a non-null uid; a null token or one without a uid counts as an error.
        if (authToken?.uid != null) {
            //auth token successful
            authorizationStatusSubject.onNext("onSuccessAuthTokenRequest")
        } else {
            authorizationStatusSubject.onNext("onErrorAuthTokenRequest")
            return
        }
    }

    /**
     * Email and password login with the identity provider the metaconfiguration names.
     */
    fun login(email: String, password: String) {
        // Any null link in the chain falls back to "fensatro", which maps to a password grant.
        val providerKey = metaConfig?.dataRepository?.feed?.default_identity_provider ?: "fensatro"
        val request = LoginRequestBuilder(this, email, password).invoke(IdentityProviderMapper.invoke(providerKey))
        // Null means identityProviderConfig is missing, so the error is emitted without a request.
        if (request == null) {
            authorizationStatusSubject.onNext("onErrorAuthTokenRequest")
            return
        }
        loginState.add(
            request.subscribeOn(Schedulers.io())
                .subscribe({ token -> handleAuthToken(token) }, { error -> handleAuthTokenError(email, error) })
        )
    }

    /**
     * Exchanges a Facebook or Google access token for a club token (provider_exchange).
     */
    fun exchangeProviderToken(provider: String, providerToken: String): Observable<AuthToken> {
        // Unlike LoginRequestBuilder, a missing config gives an error Observable rather than null.
        val service = identityProviderConfig ?: return Observable.error(Throwable("no identity provider"))
        val params = HashMap<String, String>()
        params["client_id"] = service.clientId()
        params["grant_type"] = "provider_exchange"
        params["provider"] = provider
        params["token"] = providerToken
        return service.exchangeToken(params, requestClient)
    }

    fun usesFacebook(): Boolean = isFacebookLoginAvailable()

    /**
     * Needs the shared configuration and "facebook" among the identity providers; any null along
     * the chain gives false.
     */
    fun isFacebookLoginAvailable() = (metaConfig != null && metaConfig.configuration != null
            && metaConfig.dataRepository?.feed?.identity_providers?.contains("facebook")?:false)

    /**
     * Same rule as isFacebookLoginAvailable, looking for "google".
     */
    fun isGoogleLoginAvailable() = (metaConfig != null && metaConfig.configuration != null
            && metaConfig.dataRepository?.feed?.identity_providers?.contains("google")?:false)

}
