package app.fensatro

import android.content.Context
import app.auth.SsoManager
import app.callbacks3.ExpiringCache
import cache.ClubCashCache
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import session.SessionStore

class ClubCashProfile(context: Context) : ExpiringCache(context) {

    val profileName: String
        get() = "ClubCash"

    val database: FensatroDatabaseBase = FensatroDatabaseBase.getInstance(context)

    // Creates the shared store if it does not exist yet
    val sharedInstance: SessionStore? = run {
        if (SessionStore.instance == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // store.
            synchronized(SessionStore::class.java) {
                if (SessionStore.instance == null) {
                    SessionStore.instance = SessionStore(context)
                }
            }
        }
        // Runs during construction, after database and before cache, in declaration order.
        SessionStore.instance
    }

    val cache: ClubCashCache = ClubCashCache(context)

    val cacheKey: String
        get() = "scf"

    /** The signed-in user's account id; club cash is only fetched for an account. */
    val accountId: String?
        get() = sharedInstance?.getString("user_id")?.takeIf { it != "none_1@" }

    val ssoManager: SsoManager?
        get() = SsoManager.instance

    /** True when the club cash under this name is due to be fetched again. */
    fun isStale(name: String): Boolean = shouldLoad(name)

    /** Clears the load mark, so the next request fetches again. */
    fun refresh(name: String) {
        clearLoad(name)
    }
}
