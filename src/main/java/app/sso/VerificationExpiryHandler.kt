/*
 * Checks ticks against SessionState to expire a sent verification code; with any caseIndex other
 * than 0 it passes an AuthToken to handleAuthTokenSuccess. Expiry is only signalled as a status
 * string, and this class never turns isEnabled off.
 */
package app.sso

import app.util.SessionState
import org.threeten.bp.LocalDateTime
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class VerificationExpiryHandler(
    private val ssoRegister: SsoLoginPresenter,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (caseIndex){
            0 -> {
                // The tick value is only cast, so a non-Long argument throws ClassCastException.
                any as Long?
                if (SessionState.isEnabled) {
                    // Reached only while isEnabled is true, which SsoRegisterResponseHandler sets
                    // when a code is sent.
                    val now = LocalDateTime.now()
                    SessionState.startedAt.let { lastCheck ->
                        val minutes: Int = ssoRegister.retryDelay
                        // Strictly after: sent at 10:00 with retryDelay 5, the first tick past
                        // 10:05 expires it, and each later tick does too while isEnabled stays true.
                        if (now.isAfter(lastCheck.plusMinutes(minutes.toLong()))) {
                            ssoRegister.authorizationStatusSubject
                                .onNext("verificationCodeExpired")
                        }
                    }
                } else
                    return
            }
            else -> {
                val authToken = any as AuthToken?
                ssoRegister.handleAuthTokenSuccess(authToken)
                return
            }
        }
    }

}
