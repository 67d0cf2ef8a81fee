/*
 * Runs Google sign-in and turns its result into an SsoProfile holding the ID token and an OAuth
 * access token, delivered through resultSubject. A caller launches the intent from
 * startSignInIntent and passes the completed task to handleSignInResult. It calls
 * removeSubscriptions to cancel a pending token fetch.
 */
package app.sso

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.subjects.PublishSubject
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GoogleSignIn2 private constructor(private val context: Context) {
    val resultSubject: PublishSubject<SsoProfile> = PublishSubject.create()
    val clientId = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
    val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken(clientId)
        .build()
    var signInClient: GoogleSignInClient? = null
    private lateinit var mCoroutineScope: CoroutineScope

    /**
     * Reuses the cached client's intent; the first call builds a client from signInOptions and
     * stores it in signInClient.
     */
    fun startSignInIntent() = signInClient?.signInIntent?: GoogleSignIn
        .getClient(context, signInOptions).apply {
            signInClient = this
        }.signInIntent

    @SuppressLint("CheckResult")
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // A failed sign-in throws ApiException here, which is reported as an error on
            // resultSubject.
            val signInAccount = completedTask.getResult(ApiException::class.java)
            val id = signInAccount.idToken
            val account = signInAccount.account
            // Both the ID token and the account are needed, since the access token is fetched for
            // that account.
            if (id != null && account != null) {
                // The access token request blocks, so it runs on the IO dispatcher.
                mCoroutineScope = CoroutineScope(Dispatchers.IO)
                mCoroutineScope.launch {
                    val accessToken = GoogleAuthUtil.getToken(context, signInAccount.account!!, "oauth2:profile email")
                    resultSubject.onNext(SsoProfile(id, accessToken))
                }
            } else {
                resultSubject.onError(Throwable("error"))
            }
        } catch (e: ApiException) {
            resultSubject.onError(Throwable("error"))
        }
    }

    fun removeSubscriptions() {
        // The isInitialized check keeps a call made before any successful sign-in from throwing on
        // the unset lateinit field.
        if (::mCoroutineScope.isInitialized && mCoroutineScope.isActive) {
            mCoroutineScope.cancel()
        }
    }

    companion object {
        @Volatile
        private var instance: GoogleSignIn2? = null
        /**
         * The Context given on the first call is the one kept; later calls reuse it until
         * removeInstance.
         */
        fun getInstance(context: Context) = instance ?: synchronized(GoogleSignIn2::class.java) {
            instance ?: GoogleSignIn2(context).also {
                instance = it
            }
        }

        fun removeInstance() {
            instance = null
        }
    }
}
