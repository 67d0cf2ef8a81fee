package app.auth.api

/**
 * Where the club SSO API lives and which client the app signs in as.
 */
open class ClientConfig(@JvmField val baseUrl: String) {
    @JvmField
    var clientId: String? = null

    @JvmField
    var clientSecret: String? = null
}
