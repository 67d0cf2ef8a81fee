package app.sso

/**
 * What the register form collected; the birth date is already in the API's yyyy-MM-dd form.
 */
class RegistrationData(
    @JvmField val email: String,
    @JvmField var password: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val birthdate: String
)
