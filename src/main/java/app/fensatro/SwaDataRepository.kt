/*
 * Gives the MetaconfigurationFeedRepository base its ClubDatabase and PollServiceClient through
 * the createClient and getDatabase overrides, and also holds a sport code and a one-entry code
 * list. One shared instance is created lazily by Singleton.getInstance2, which uses double-checked
 * locking on the class, and is kept in the companion's instance field.
 */
package app.fensatro

import android.content.Context
import app.callbacks3.MetaconfigurationFeedRepository
import app.prediction.api.PollServiceClient
import service.BaseServiceClient
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.fensatro_lib.fensatro_database.FensaTroDatabase

/**
 * The metaconfiguration repository of the club (sport code "SWA"). It shared its name with the
 * stats-feed ClubDataRepository (Java); callers reach it as SwaDataRepository.
 */
class SwaDataRepository(context: Context) : MetaconfigurationFeedRepository(context) {

    @JvmField
    val database: ClubDatabase
    @JvmField
    val store: PollServiceClient

    @JvmField
    val sportCodes: Array<String>
    @JvmField
    val sportCode: String

    init {
        database = ClubDatabase.getInstance(context)
        store = PollServiceClient(context)
        sportCode = "3"
        sportCodes = arrayOf("SWA")
    }

    /**
     * Returns the same client built in init on every call, rather than a new one.
     */
    override fun createClient(): BaseServiceClient = store

    override fun getDatabase(): FensaTroDatabase = database

    object Singleton {

        /**
         * The context matters only on the call that creates the instance. Later calls return that
         * instance whatever context they pass.
         */
        @JvmStatic
        fun getInstance2(context: Context): SwaDataRepository? {
            if (instance == null) {
                synchronized(SwaDataRepository::class.java) {
                    if (instance == null) {
                        instance = SwaDataRepository(context)
                    }
                }
            }
            return instance
        }
    }

    companion object {
        @JvmField
        var instance: SwaDataRepository? = null
    }
}
