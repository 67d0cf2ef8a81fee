package auth

/**
 * Gives the path prefix that the content endpoints take for the signed-in account.
 */
interface TokenStore {
    fun getToken(): String?
}
