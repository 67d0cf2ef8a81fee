package app.fensatro

import android.content.Context
import app.callbacks3.MetaconfigurationFeedRepository
import app.prediction.api.PollServiceClient
import app.services.BaseServiceClient
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.clubcast_lib.fensatro_database.FensaTroDatabase

class ClubDataRepository(context: Context) : MetaconfigurationFeedRepository(context) {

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
        // Fixed values: every instance uses sport code "3" and the single code "SWA".
        sportCode = "3"
        sportCodes = arrayOf("SWA")
    }

    /**
     * Returns the same PollServiceClient every time. No client is built per call.
     */
    override fun createClient(): BaseServiceClient = store

    override fun getDatabase(): FensaTroDatabase = database

    object Singleton {

        @JvmStatic
        fun getInstance2(context: Context): ClubDataRepository? {
            if (instance == null) {
                synchronized(ClubDataRepository::class.java) {
                    if (instance == null) {
                        instance = ClubDataRepository(context)
                    }
                }
            }
            return instance
        }
    }

    companion object {
        @JvmField
        var instance: ClubDataRepository? = null
    }
}
