/*
 * Bridges the Facebook SDK login to an RxJava subject. A process-wide instance registers a login
 * callback and an access-token tracker, so new tokens arrive through the tracker while cancel and
 * error reach the subject as errors. Callers pass activity results to callbackManager and
 * subscribe to authTokenSubject.
 */
package app.sso

import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.subjects.PublishSubject

class FacebookSignIn {
    val permissions = listOf("openid", "public_profile", "email")
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    val authTokenSubject: PublishSubject<String> = PublishSubject.create()
    val loginManager: LoginManager = LoginManager.getInstance().apply {
        registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                // Left empty because the tracker started in init pushes the token once the SDK
                // changes the current access token.
                override fun onSuccess(result: LoginResult) {}
                override fun onCancel() {
                    // After onError the PublishSubject emits nothing more, so a new attempt needs
                    // removeInstance and a fresh instance.
                    authTokenSubject.onError(Throwable("error"))
                }

                override fun onError(error: FacebookException) {
                    authTokenSubject.onError(Throwable("error"))
                }
            }
        )
    }

    init {
        val accessTokenTracker = object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(
                oldAccessToken: AccessToken?, currentAccessToken: AccessToken?
            ) {
                currentAccessToken?.token?.let { authTokenSubject.onNext(it) }
            }
        }

        accessTokenTracker.startTracking()
    }

    companion object {
        @Volatile
        private var instance: FacebookSignIn? = null
        fun getInstance() = instance ?: synchronized(FacebookSignIn::class.java) {
            instance ?: FacebookSignIn().also {
                instance = it
            }
        }

        fun removeInstance() {
            instance = null
        }
    }

}
