package ssodata

/** The e-mail verification code as last entered, submitted with the "email_register" flow. */
object VerificationCode {
    @JvmField
    var code: String = ""
}
