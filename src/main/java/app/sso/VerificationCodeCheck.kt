package app.sso

import app.identity.IdentityProviderConfig.IdentityProviderType

class VerificationCodeCheck(
    private val ssoRegister: SsoLoginPresenter,
    private val verificationCode: String
) : (Any?) -> Boolean {
    override fun invoke(identityProviderType: Any?): Boolean {
        // Only Fensatro needs a code; a null or non-IdentityProviderType argument throws on the
        // cast.
        return if (identityProviderType as IdentityProviderType == IdentityProviderType.Fensatro
            && verificationCode.isEmpty()) {
            ssoRegister.authorizationStatusSubject.onNext("askForVerificationCode")
            false
        } else
            true
    }
}
