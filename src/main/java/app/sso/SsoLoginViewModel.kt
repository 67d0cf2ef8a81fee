package app.sso

import android.content.Context
import app.analytics.AnalyticsEvents
import app.feed.ContentFeedListener
import app.feed.FeedSubscriber
import app.identity.IdentityProviderConfig
import app.fensatro.TaskDispatcher2
import io.reactivex.disposables.CompositeDisposable
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class SsoLoginViewModel(
    private val context: Context?,
    authorizationStatusPublishSubject: ContentFeedListener<String>,
    uiStatusPublishSubject: ContentFeedListener<String>,
    val identityProviderConfig: IdentityProviderConfig?,
    val metaConfig: SsoConfiguration?
) : FeedSubscriber(context, 7) {

    val authorizationStatusSubject = authorizationStatusPublishSubject

    val uiStatusSubject = uiStatusPublishSubject

    val requestClient = TaskDispatcher2(
        9,
        null,
        authorizationStatusPublishSubject
    )

    var googleSignIn: GoogleSignIn2? = null

    private var facebookSignIn: FacebookSignIn? = null

    val loginState = CompositeDisposable()

    private fun handleAuthTokenError(email: String, error: Throwable) {
        val errorMessage = error.message
        // A "closed" message skips the status and analytics; the match is case-sensitive, and a
        // null message is reported.
        if (!errorMessage.equals("closed", false)) {
            authorizationStatusSubject.a("onErrorAuthTokenRequest")
            AnalyticsEvents.trackLoginError(email, errorMessage)
        }
    }

    private fun handleAuthToken(authToken: AuthToken?) {
        // Success requires a uid; a null token or one without uid reports an error.
        if (authToken?.uid != null) {
            //auth token successful
            authorizationStatusSubject.a("onSuccessAuthTokenRequest")
        } else {
            authorizationStatusSubject.a("onErrorAuthTokenRequest")
            return
        }
    }

    /**
     * Needs metaConfig.a set and "facebook" among the identity providers; any null along the chain
     * gives false.
     */
    fun isFacebookLoginAvailable() = (metaConfig != null && metaConfig.a != null
            && metaConfig.b?.feed?.identity_providers?.contains("facebook")?:false)

    /**
     * Same rule as above, with "google".
     */
    fun isGoogleLoginAvailable() = (metaConfig != null && metaConfig.a != null
            && metaConfig.b?.feed?.identity_providers?.contains("google")?:false)

}
