package app.auth

import android.content.Context

/**
 * Process-wide holder of the signed-in user's auth value and id, read by the analytics events.
 * The application sets the context at start.
 */
object AuthPrefs {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    var userAuth: String? = null

    @JvmStatic
    var userId: String? = null
}
