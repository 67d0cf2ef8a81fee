/*
 * Builds the token-exchange parameters for an email and password login and sends them through the
 * view model's identity provider config and request client.
 */
package app.sso

import app.identity.IdentityProviderConfig.IdentityProviderType
import app.identity.IdentityProviderConfig
import io.reactivex.Observable
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import java.util.HashMap

class LoginRequestBuilder(
    private val ssoLogin: SsoLoginViewModel,
    private val email: String,
    private val password: String
) : (IdentityProviderType) -> Observable<AuthToken>? {

    override fun invoke(identityProviderType: IdentityProviderType): Observable<AuthToken>? {
        // Without a config the result is null, which login reports as onErrorAuthTokenRequest.
        val ssoService: IdentityProviderConfig = ssoLogin.identityProviderConfig?:return null
        val config = ssoLogin.requestClient
        apply {
            val userStr = email
            val passwordStr = password
            val params: MutableMap<String, String> = HashMap()

            params["client_id"] = ssoService.clientId()
            // SportAlliance exchanges through the sports_alliance provider and Fensatro uses a
            // password grant; Azureb2c and any other type send no grant_type at all.
            when(identityProviderType) {
                IdentityProviderType.SportAlliance -> {
                    params["grant_type"] = "provider_exchange"
                    params["provider"] = "sports_alliance"
                }
                IdentityProviderType.Fensatro -> {
                    params["grant_type"] = "password"
                }
                else -> {}
            }

            params["username"] = userStr
            params["password"] = passwordStr
            // The cast holds because params was created as a HashMap.
            return ssoService.exchangeToken(params as HashMap<String, String>, config)
        }
    }
}
