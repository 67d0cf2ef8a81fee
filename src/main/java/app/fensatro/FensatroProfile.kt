/*
 * Gives the Fensatro profile an expiring cache, the shared database and a poll client, and creates
 * the process-wide SessionStore during construction if none exists yet.
 */
package app.fensatro

import android.content.Context
import app.callbacks3.ExpiringCache
import app.prediction.api.PollServiceClient
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import session.SessionStore

class FensatroProfile(context: Context) : ExpiringCache(context) {

    val profileName: String
        get() = "FensatroProfile"

    val database: FensatroDatabaseBase = FensatroDatabaseBase.getInstance(context)

    init {
        // Creates the shared store if it does not exist yet
        if (SessionStore.instance == null) {
            synchronized(SessionStore::class.java) {
                // Checked again under the lock so that two threads passing the first check
                // together still create only one store.
                if (SessionStore.instance == null) {
                    SessionStore.instance = SessionStore(context)
                }
            }
        }
    }

    val profileCache: PollServiceClient = PollServiceClient(context)
}
