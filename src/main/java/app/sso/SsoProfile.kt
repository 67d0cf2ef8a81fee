package app.sso

/**
 * What a social sign-in hands to the club SSO: the provider's ID token and access token.
 */
class SsoProfile(@JvmField val idToken: String, @JvmField val accessToken: String)
