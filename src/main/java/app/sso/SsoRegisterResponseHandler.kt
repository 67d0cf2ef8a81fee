package app.sso

import org.threeten.bp.LocalDateTime
import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.EmailVerification

class SsoRegisterResponseHandler(
    private val ssoRegister: SsoLoginPresenter,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (caseIndex){
            // Case 0 maps authorization statuses to UI statuses and ignores unlisted ones; other
            // indices forward an EmailVerification.
            0 -> {
                when(result as String?) {
                    "aVerificationCodeHasBeenSent" -> with(ssoRegister) {
                        uiStatusSubject.a("showVerificationCode")
                        // Starts the expiry window: VerificationExpiryHandler checks c only while
                        // d is true.
                        SessionState.b = ""
                        SessionState.c = LocalDateTime.now()
                        SessionState.d = true
                    }
                    "wrongVerificationCodeInserted" -> {
                        ssoRegister.uiStatusSubject.a("wrongVerificationCodeInserted")
                    }
                    "askForVerificationInstructions" -> {
                        ssoRegister.uiStatusSubject.a("showVerificationCodeError")
                    }
                    "registrationFailedTooManyVerificationsAttempts" -> {
                        ssoRegister.uiStatusSubject.a("tooManyRequestsAttempted")
                    }
                    "askForVerificationCode" -> {
                        // Emitted when the Fensatro code is empty, so control passes to
                        // runPendingAction instead of a UI status.
                        ssoRegister.runPendingAction()
                    }
                    "accountNotFound" -> {
                        ssoRegister.uiStatusSubject.a("accountNotFound")
                    }
                    "registrationFailedEmailAlreadyExist" -> {
                        ssoRegister.uiStatusSubject.a("accountAlreadyExists")
                    }
                    "verificationCodeExpired" -> with(ssoRegister) {
                        uiStatusSubject.a("verificationCodeExpired")
                        // The UI is notified before the session is cleared.
                        clearSession()
                    }
                    "emailVerifiedTryToRegister" -> {
                        // A verified email with no existing account proceeds to login with the
                        // entered credentials.
                        ssoRegister.loginWithCredentials()
                    }
                    else -> return
                }
            }
            else -> {
                val emailVerification = result as EmailVerification?
                ssoRegister.handleEmailVerification(emailVerification)
            }
        }
    }

}
