package config

import android.content.Context
import app.auth.SsoManager
import io.reactivex.Observable
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

/**
 * Decides how the repositories reach the club content API: signed-in users fetch through their
 * auth token (isEnabled/fetch), the others anonymously. getClubId() is the path prefix that the
 * content endpoints take in their {langCode} slot; the single-club build has none.
 */
class RemoteConfig(context: Context?) {
    @JvmField
    val context: Context? = context

    /**
     * True when a user is signed in, so the token path is used.
     */
    fun isEnabled(): Boolean {
        val ssoManager = SsoManager.getInstance(context)
        return ssoManager != null && ssoManager.isLoggedIn()
    }

    /**
     * The signed-in user's auth token, fetched (and refreshed when needed) by the SSO manager.
     */
    fun fetch(): Observable<AuthToken> = SsoManager.getInstance(context)!!.fetchAuthToken()

    fun getClubId(): String = ""

    companion object {
        @JvmField
        var instance: RemoteConfig? = null
    }
}
