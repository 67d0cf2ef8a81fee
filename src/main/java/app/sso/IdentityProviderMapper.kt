/*
 * Maps the metaconfiguration's default identity provider key to an IdentityProviderType, which
 * SsoLoginViewModel.login uses to choose the grant LoginRequestBuilder builds; for example
 * "sports_alliance" gives SportAlliance.
 */
package app.sso

import app.identity.IdentityProviderConfig.IdentityProviderType

object IdentityProviderMapper : (String) -> IdentityProviderType {

    /**
     * Unknown keys map to Fensatro; matching is case-sensitive.
     */
    override fun invoke(defaultIdentityProvider: String) = when(defaultIdentityProvider) {
        "azureb2c" -> IdentityProviderType.Azureb2c
        "fensatro" -> IdentityProviderType.Fensatro
        "sports_alliance" -> IdentityProviderType.SportAlliance
        else -> IdentityProviderType.Fensatro
    }

}
