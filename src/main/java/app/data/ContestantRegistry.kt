package app.data

import android.content.Context
import app.config2.TeamRegistry
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

/**
 * Caches one ContestantMatches per team id for the app context.
 */
class ContestantRegistry(val appContext: Context) {
    val holders = HashMap<String, ContestantMatches>()
    val lock = Any()

    companion object FavouriteContestantFinder {
        @JvmField
        var instance: ContestantRegistry? = null

        @JvmStatic
        fun getInstance(context: Context): ContestantRegistry? {
            if (instance == null) {
                synchronized(ContestantRegistry::class.java) {
                    if (instance == null) {
                        instance = ContestantRegistry(context)
                    }
                }
            }
            return instance
        }

        /* Returns the configured team id when one of the match's contestants belongs to it, else "" */
        @JvmStatic
        fun findFavouriteId(match: Match?): String {
            // An empty id list always gives "".
            if (TeamRegistry.IDS.isNotEmpty()) {
                val contestants = match?.matchInfo?.contestant
                if (contestants != null) {
                    for (contestant in contestants) {
                        val id = contestant.id
                        for (validId in TeamRegistry.IDS) {
                            // A contestant id equal to a configured id returns that id.
                            if (id.equals(validId)) return validId

                            val mappedKey = TeamRegistry.KEY_BY_ID.entries
                                .firstOrNull { (it as Map.Entry<*, *>).value == id }
                                ?.let { (it as Map.Entry<*, *>).key }
                            if (mappedKey != null && mappedKey == validId) return validId
                        }
                    }
                }
            }
            return ""
        }
    }

    /** Loads the matches holder for the given team ID if it is not loaded yet. */
    fun loadContestant(contestantId: String) {
        // getPrimary and getContestant already hold this lock. JVM monitors are reentrant, so
        // taking it again here does not block.
        synchronized(lock) {
            if (!holders.containsKey(contestantId)) {
                val holder = ContestantMatches.MatchHolderFactory.getOrCreate(appContext, contestantId)
                // A null holder is not stored, so a later call tries again.
                if (holder != null) {
                    holders[contestantId] = holder
                }
            }
        }
    }

    /** Loads the primary team's data. */
    fun initialize() {
        getPrimary()
    }

    /** Retrieves the primary team's data. Loads it if missing. */
    fun getPrimary(): ContestantMatches? {
        synchronized(lock) {
            loadContestant("149")
            return holders["149"]
        }
    }

    /** Retrieves data for a specific team ID. Loads it if missing. */
    fun getContestant(contestantId: String): ContestantMatches? {
        synchronized(lock) {
            loadContestant(contestantId)
            return holders[contestantId]
        }
    }
}
