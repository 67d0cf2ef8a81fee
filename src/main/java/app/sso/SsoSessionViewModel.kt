package app.sso

import android.content.Context
import android.util.Log
import app.analytics.AnalyticsEvents
import tracking.AnalyticsHolder
import app.auth.AuthPrefs
import app.feed.ContentFeedListener
import app.feed.FeedSubscriber
import app.prefs.PreferenceStore
import app.push.PushNotifications
import app.prefs.PreferenceStore
import app.session.SessionRegistry
import app.session.UserSessionState

open class SsoSessionViewModel(
    private val context: Context?
) : FeedSubscriber(context, 7) {

    lateinit var ssoLogin: SsoLoginViewModel

    lateinit var ssoRegister: SsoLoginPresenter

    lateinit var ssoToken: SsoTokenManager

    var ssoProfile: ProfileUpdater? = null

    var config: SsoConfiguration? = null

    val authorizationStatusSubject = ContentFeedListener<String>()

    val uiStatusSubject = ContentFeedListener<String>()

    open val loggedInSubject = ContentFeedListener<Boolean>()

    fun getAuthToken() = ssoToken.getAuthToken()

    open fun getPushInstance(): PushNotifications? = throw NullPointerException()

    /**
     * Clears the registration session, cancels any pending Google token request and disposes login
     * subscriptions.
     */
    fun logout() {
        ssoRegister.clearSession()
        ssoLogin.googleSignIn?.removeSubscriptions()
        ssoLogin.loginState.clear()
    }

    /**
     * Falls back to user_uuid when user_id holds the "none_1@" marker; if both do, analytics gets
     * an empty id and the stored uuid is overwritten with "".
     */
    fun updateAnalyticsUserId() {
        val context = target as Context
        var userId = PreferenceStore.c(context, "user_id")
        val userUuid = PreferenceStore.c(context, "user_uuid")

        if (userId == "none_1@") {
            if (userUuid != "none_1@") {
                userId = userUuid
            } else {
                userId = ""
                PreferenceStore.d(context, "user_uuid", "")
            }
        }
        if (AnalyticsEvents.b) {
            AnalyticsHolder.c?.setUserId(userId)
        }
    }

    fun setLoggedOut() {
        val context = target as Context
        PreferenceStore.d(context,"logged_in", "none_1@")
        PreferenceStore.d(context,"username", "none_1@")
        PreferenceStore.d(context,"user_id", "none_1@")
        PreferenceStore.d(context,"ext_acc_ticketing", "none_1@")
        getPushInstance()?.also {
            PushNotifications.clearPushService(this.context)
        }
        // Must run after the user_id reset above so analytics switches to the uuid or an empty id.
        updateAnalyticsUserId()
        SessionPreferences.a(context,
            "avatarSharedPreferencesConstant", "none_1@")
        Log.d("aaa", "setLoggedOut call")
        // Emitted only after the stored login fields are overwritten, so listeners reading
        // preferences see logged-out values.
        loggedInSubject.a(false)
        AuthPrefs.a = null
        SessionRegistry.component?.let { component ->
            (component.target as UserSessionState?)?.cachedUser = null
        }
    }

    fun setVerificationCode(verificationCode: String) {
        ssoRegister.currentAction = verificationCode
    }


}
