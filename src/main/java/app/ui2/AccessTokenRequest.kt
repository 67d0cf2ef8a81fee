package app.ui2

/**
 * A request for the signed-in user's access token. Its [Callback] hears the outcome as a code:
 * 0 when the user must log in again ("needLogin"), 5 for any other failure.
 */
interface AccessTokenRequest {
    fun interface Callback {
        fun onResult(code: Int)
    }
}
