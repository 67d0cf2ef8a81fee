/*
 * Interprets a register-flow result by caseIndex. With 0 it checks an EmailVerification and emits
 * a status string on the presenter's authorization subject; any other index passes an AuthToken to
 * handleAuthTokenSuccess.
 */
package app.sso

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.EmailVerification

class SsoRegisterResultHandler(
    private val ssoRegister: SsoLoginPresenter,
    private val caseIndex: Int
) : (Any?) -> Unit {
    
    override fun invoke(result: Any?) {
        when (caseIndex){
            0 -> {
            val signup: EmailVerification? = result as EmailVerification?
            val correct: Boolean = signup?.success == true
            // A null verification, or a success other than true, counts as a wrong code.
            with(ssoRegister.authorizationStatusSubject) {
                when {
                    correct -> when {
                        //check if user already exists
                        signup?.accountExists == true -> {
                            // A correct code for an existing email is reported as a failed
                            // registration rather than a verified one.
                            onNext("registrationFailedEmailAlreadyExist")
                        }
                        else -> onNext("emailVerifiedTryToRegister")
                    }
                    else -> onNext("wrongVerificationCodeInserted")
                }
            }
        }
            else -> {
                val authToken = result as AuthToken?
                ssoRegister.handleAuthTokenSuccess(authToken)
                return
            }
        }
    }

}
