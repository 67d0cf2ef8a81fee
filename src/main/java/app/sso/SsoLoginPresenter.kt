package app.sso

import android.content.Context
import app.analytics.AnalyticsEvents
import app.fensatro.TaskDispatcher2
import app.identity.IdentityProviderConfig
import app.util.SessionState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.EmailVerification
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * The register flow on the club SSO: a verification e-mail for the address entered, the code
 * check, then the register token grant with the code. Authorization statuses go to
 * authorizationStatusSubject and are turned into UI statuses (SsoRegisterResponseHandler).
 */
class SsoLoginPresenter(
    @JvmField val context: Context?,
    @JvmField val authorizationStatusSubject: PublishSubject<String>,
    @JvmField val uiStatusSubject: PublishSubject<String>,
    @JvmField val ssoToken: SsoTokenManager?,
    @JvmField val ssoService: IdentityProviderConfig?,
    @JvmField val config: SsoConfiguration?
) {
    /** Turns SSO error bodies of the register requests into authorization statuses. */
    @JvmField
    val authCallback = TaskDispatcher2(9, null, authorizationStatusSubject)

    /** The verification code entered. */
    @JvmField
    var currentAction: String = ""

    @JvmField
    var registrationData: RegistrationData? = null

    /** email_register, email_migrate or email_reset. */
    @JvmField
    var flowType: String? = "email_register"

    /** Minutes a verification code stays valid. */
    @JvmField
    val retryDelay: Int = 15

    @JvmField
    val sessionStore: SessionState = SessionState

    /** Posts UI dialogs (same stream as uiStatusSubject). */
    @JvmField
    val dialogEvents: PublishSubject<String> = uiStatusSubject

    /** Posts authorization statuses (same stream as authorizationStatusSubject). */
    @JvmField
    val errorEvents: PublishSubject<String> = authorizationStatusSubject

    private val statusSubscription: Disposable =
        authorizationStatusSubject.subscribe { status -> SsoRegisterResponseHandler(this, 0).invoke(status) }

    private val requests = CompositeDisposable()

    /** Sends the verification e-mail to the address of the registration data. */
    fun register() {
        val data = registrationData ?: return
        val service = ssoService ?: return
        val params = HashMap<String, String>()
        params["client_id"] = service.clientId()
        params["identifier_type"] = flowType ?: "email_register"
        params["identifier"] = data.email
        val onResult = SsoRegisterResponseHandler(this, 1)
        requests.add(
            service.createService(authCallback).verifyEmail(params)
                .subscribeOn(Schedulers.io())
                .subscribe({ verification -> onResult.invoke(verification) }, { error ->
                    handleAuthTokenError(data.email, error)
                })
        )
    }

    /** Starts the flow (a migration starts like a registration). */
    fun start() = register()

    fun resendEmail() = register()

    /** Answer to the verification e-mail request. */
    fun handleEmailVerification(emailVerification: EmailVerification?) {
        when {
            emailVerification?.success == true -> authorizationStatusSubject.onNext("aVerificationCodeHasBeenSent")
            emailVerification?.accountExists == true -> authorizationStatusSubject.onNext("registrationFailedEmailAlreadyExist")
            emailVerification?.message == "too_many_attempts" ->
                authorizationStatusSubject.onNext("registrationFailedTooManyVerificationsAttempts")
            else -> authorizationStatusSubject.onNext("askForVerificationInstructions")
        }
    }

    /** Checks the code entered against the address of the registration data. */
    fun sendVerificationCode(code: String?) {
        currentAction = code ?: ""
        val data = registrationData ?: return
        val service = ssoService ?: return
        if (!VerificationCodeCheck(this, currentAction).invoke(IdentityProviderConfig.IdentityProviderType.Fensatro)) {
            return
        }
        val params = HashMap<String, String>()
        params["client_id"] = service.clientId()
        params["identifier_type"] = flowType ?: "email_register"
        params["identifier"] = data.email
        params["code"] = currentAction
        requests.add(
            service.createService(authCallback).checkEmailVerification(params)
                .subscribeOn(Schedulers.io())
                .subscribe({ verification -> onEmailVerified(verification) }, { error ->
                    handleAuthTokenError(data.email, error)
                })
        )
    }

    fun onEmailVerified(emailVerification: EmailVerification?) =
        SsoRegisterResultHandler(this, 0).invoke(emailVerification)

    /** Register token grant with the verified code; the token then signs the user in. */
    fun loginWithCredentials() {
        val data = registrationData ?: return
        val request = RegisterRequestBuilder(
            this, data.email, data.password, data.firstName, data.lastName, data.birthdate, currentAction
        ).invoke(true) ?: return
        val onToken = SsoRegisterResultHandler(this, 1)
        requests.add(
            request.subscribeOn(Schedulers.io())
                .subscribe({ token -> onToken.invoke(token) }, { error -> handleAuthTokenError(data.email, error) })
        )
    }

    /** Without a code the flow asks for one: a new verification e-mail is sent. */
    fun runPendingAction() = register()

    fun registerNewPassword(password: String?) {
        registrationData?.password = password ?: ""
        loginWithCredentials()
    }

    fun isMockPasswordCorrect(password: String?): Boolean =
        password != null && password == registrationData?.password

    fun registerExistingPasswordAndLoginResend(password: String?) {
        registrationData?.password = password ?: ""
        loginWithCredentials()
    }

    /** Expiry of the code: checked every minute while the code screen is open. */
    fun showCodeValidityTimer() {
        val onTick = VerificationExpiryHandler(this, 0)
        requests.add(Observable.interval(1L, TimeUnit.MINUTES).subscribe { tick -> onTick.invoke(tick) })
    }

    fun trackRequest(request: Disposable?) {
        if (request != null) {
            requests.add(request)
        }
    }

    fun handleAuthTokenSuccess(authToken: AuthToken?) {
        if (authToken?.uid != null) {
            SessionState.isEnabled = false
            authorizationStatusSubject.onNext("onSuccessAuthTokenRequest")
        } else {
            authorizationStatusSubject.onNext("onErrorAuthTokenRequest")
        }
    }

    fun handleAuthTokenError(email: String, error: Throwable) {
        val errorMessage = error.message
        // A "closed" message is the user leaving the flow, so it is not reported.
        if (!errorMessage.equals("closed", false)) {
            authorizationStatusSubject.onNext("errorhappened")
            AnalyticsEvents.trackLoginError(email, errorMessage)
        }
    }

    /** Ends the flow: the pending requests and the entered code go. */
    fun clearSession() {
        requests.clear()
        currentAction = ""
        SessionState.isEnabled = false
    }

    /** The screen of the flow is gone for good. */
    fun release() = clearSession()
}
