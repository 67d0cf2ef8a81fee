package app.fensatro

import android.content.Context
import cache.ClubCashCache
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import repository.BaseRepository
import session.SessionStore

class ClubCashProfile(context: Context) : BaseRepository(context) {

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
}
