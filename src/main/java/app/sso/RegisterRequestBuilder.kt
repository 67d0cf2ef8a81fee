/*
 * Assembles a register grant from the sign-up fields and sends it through the presenter's
 * ssoService, returning null when that service is absent.
 */
package app.sso

import io.reactivex.Observable
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import java.util.HashMap

class RegisterRequestBuilder(
    private val ssoRegister: SsoLoginPresenter,
    private val email: String,
    private val password: String,
    private val firstName: String,
    private val lastName: String,
    private val birthdate: String,
    private val code: String
) : (Boolean) -> Observable<AuthToken>? {

    override fun invoke(needAVerificationCode: Boolean): Observable<AuthToken>? {
        // Callers must pass true; false throws before any request is built.
        if (!needAVerificationCode)
            throw NullPointerException()
        (ssoRegister.ssoService)?.let { ssoService ->
            val params = HashMap<String, String>().apply {
                val client_id = ssoService.clientId()
                put("client_id", client_id)
                put("grant_type", "register")
                // An empty code is left out of the request instead of being sent blank.
                if(code.length > 0)
                    put("code", code)
                put("email", email)
                put("password", password)
                put("first_name", firstName)
                put("last_name", lastName)
                put("birthdate", birthdate)
            }
            // The presenter's authCallback is handed to exchangeToken as its client.
            return ssoService.exchangeToken(params, ssoRegister.authCallback)
        }
        return null
    }
}
