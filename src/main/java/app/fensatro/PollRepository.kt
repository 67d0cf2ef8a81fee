/*
 * Holds one shared repository per process, an ExpiringCache subclass carrying the club database, a
 * pending list and a lock; getInstance creates it lazily, and only the first caller's context is
 * kept.
 */
package app.fensatro

import android.content.Context
import app.callbacks3.ExpiringCache
import media.other.swansealib.club_database.ClubDatabase

class PollRepository(context: Context) : ExpiringCache(context) {

    val database: ClubDatabase = ClubDatabase.getInstance(context)
    val pending: ArrayList<Any> = ArrayList()
    val lock: Any = Any()

    companion object {
        @JvmField
        var instance: PollRepository? = null

        /**
         * The shared repository, created on first use with double-checked locking.
         */
        @JvmStatic
        fun getInstance(context: Context): PollRepository {
            if (instance == null) {
                synchronized(PollRepository::class.java) {
                    // Rechecked under the lock so two threads that both saw null don't each build
                    // one.
                    if (instance == null) {
                        instance = PollRepository(context)
                    }
                }
            }
            return instance!!
        }
    }
}
