/*
 * Turns status strings from the register flow into UI statuses and presenter actions. caseIndex
 * sets the meaning of result. With 0 it expects a status String, and its cases match the strings
 * SsoRegisterResultHandler and VerificationExpiryHandler emit. Any other index expects an
 * EmailVerification, which goes to the presenter. Some statuses also start or end the verification
 * session.
 */
package app.sso

import app.util.SessionState
import org.threeten.bp.LocalDateTime
import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.EmailVerification

class SsoRegisterResponseHandler(
    private val ssoRegister: SsoLoginPresenter,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (caseIndex){
            0 -> {
                // A non-String result throws on the cast; strings not listed below are ignored.
                when(result as String?) {
                    "aVerificationCodeHasBeenSent" -> with(ssoRegister) {
                        uiStatusSubject.onNext("showVerificationCode")
                        // Starts the expiry window: VerificationExpiryHandler checks startedAt only
                        // while isEnabled is true.
                        SessionState.lastScreen = ""
                        SessionState.startedAt = LocalDateTime.now()
                        SessionState.isEnabled = true
                    }
                    "wrongVerificationCodeInserted" -> {
                        ssoRegister.uiStatusSubject.onNext("wrongVerificationCodeInserted")
                    }
                    "askForVerificationInstructions" -> {
                        // askForVerificationInstructions shows the code error rather than a status
                        // of its own name.
                        ssoRegister.uiStatusSubject.onNext("showVerificationCodeError")
                    }
                    "registrationFailedTooManyVerificationsAttempts" -> {
                        ssoRegister.uiStatusSubject.onNext("tooManyRequestsAttempted")
                    }
                    "askForVerificationCode" -> {
                        // Emitted when the Fensatro code is empty, so control passes to
                        // runPendingAction instead of a UI status.
                        ssoRegister.runPendingAction()
                    }
                    "accountNotFound" -> {
                        ssoRegister.uiStatusSubject.onNext("accountNotFound")
                    }
                    "registrationFailedEmailAlreadyExist" -> {
                        ssoRegister.uiStatusSubject.onNext("accountAlreadyExists")
                    }
                    "verificationCodeExpired" -> with(ssoRegister) {
                        uiStatusSubject.onNext("verificationCodeExpired")
                        // Expiry also clears the presenter's session after the UI status is sent.
                        clearSession()
                    }
                    "emailVerifiedTryToRegister" -> {
                        // Sent after a correct code for an email with no account, so the presenter
                        // then logs in with credentials.
                        ssoRegister.loginWithCredentials()
                    }
                    else -> return
                }
            }
            else -> {
                // Any caseIndex other than 0 treats result as a nullable EmailVerification.
                val emailVerification = result as EmailVerification?
                ssoRegister.handleEmailVerification(emailVerification)
            }
        }
    }

}
