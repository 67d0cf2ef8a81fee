/*
 * Holds the SSO session: it owns the status subjects shared with login and registration and tears
 * the session down on logout. The lateinit collaborators must be assigned before getAuthToken,
 * logout, setVerificationCode, setFlow or clearSession are called. Logging out writes a marker
 * value into each stored user key, clears the push service and the analytics id, and emits false
 * on loggedInSubject.
 */
package app.sso

import android.content.Context
import android.util.Log
import app.analytics.AnalyticsEvents
import tracking.AnalyticsHolder
import app.auth.AuthPrefs
import io.reactivex.subjects.PublishSubject
import app.feed.FeedSubscriber
import app.prefs.PreferenceStore
import app.push.PushNotifications
import app.push.PushNotificationManager
import app.session.SessionRegistry

open class SsoSessionViewModel(
    val context: Context?
) : FeedSubscriber(context, 7) {

    lateinit var ssoLogin: SsoLoginViewModel

    lateinit var ssoRegister: SsoLoginPresenter

    lateinit var ssoToken: SsoTokenManager

    var ssoProfile: ProfileUpdater? = null

    var config: SsoConfiguration? = null

    val authorizationStatusSubject: PublishSubject<String> = PublishSubject.create()

    val uiStatusSubject: PublishSubject<String> = PublishSubject.create()

    open val loggedInSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun getAuthToken() = ssoToken.getAuthToken()

    fun fetchAuthToken() = getAuthToken()

    /**
     * Subclasses must override this, because setLoggedOut calls it and the default throws.
     */
    open fun getPushInstance(): PushNotificationManager? = throw NullPointerException()

    fun logout() {
        ssoRegister.clearSession()
        ssoLogin.googleSignIn?.removeSubscriptions()
        ssoLogin.loginState.clear()
    }

    fun updateAnalyticsUserId() {
        val context = target as Context
        var userId = PreferenceStore.getString(context, "user_id")
        val userUuid = PreferenceStore.getString(context, "user_uuid")

        // Example: user_id holds the logged-out marker and user_uuid holds a value, so the uuid
        // becomes the analytics id; if both hold the marker the id is empty and user_uuid is
        // blanked.
        if (userId == "none_1@") {
            if (userUuid != "none_1@") {
                userId = userUuid
            } else {
                userId = ""
                PreferenceStore.putString(context, "user_uuid", "")
            }
        }
        if (AnalyticsEvents.firebaseEnabled) {
            AnalyticsHolder.firebaseAnalytics?.setUserId(userId)
        }
    }

    fun setLoggedOut() {
        val context = target as Context
        PreferenceStore.putString(context,"logged_in", "none_1@")
        PreferenceStore.putString(context,"username", "none_1@")
        PreferenceStore.putString(context,"user_id", "none_1@")
        PreferenceStore.putString(context,"ext_acc_ticketing", "none_1@")
        // The push service is cleared only when a push manager is returned.
        getPushInstance()?.also {
            PushNotifications.clearPushService(this.context)
        }
        // Runs after user_id is overwritten, so analytics gets the uuid or an empty id.
        updateAnalyticsUserId()
        PreferenceStore.putString(context,
            "avatarSharedPreferencesConstant", "none_1@")
        Log.d("aaa", "setLoggedOut call")
        loggedInSubject.onNext(false)
        AuthPrefs.userAuth = null
        SessionRegistry.cachedUser = null
    }

    fun setVerificationCode(verificationCode: String) {
        ssoRegister.currentAction = verificationCode
    }

    /** Which e-mail flow the register screens run (email_register, email_migrate, email_reset). */
    fun setFlow(flow: String) {
        ssoRegister.flowType = flow
    }

    fun getCurrentUser() = SessionRegistry.cachedUser

    /** Runs once a token grant has succeeded. */
    fun onLoggedIn() {
        updateAnalyticsUserId()
    }

    /** Ends the SSO session: stored token and user infos, running flows, logged-in state. */
    fun clearSession() {
        // Stored SSO rows are deleted first, then the presenter's flows are cleared, and
        // setLoggedOut emits false last.
        config?.database?.sso_dao()?.deleteAll()
        ssoRegister.clearSession()
        setLoggedOut()
    }


}
