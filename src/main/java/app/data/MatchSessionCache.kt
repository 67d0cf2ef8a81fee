/*
 * Caches one LineupPredictionViewModel per match, keyed by the match's legacy id, behind a lazily
 * built process-wide instance. getSession returns the cached session under a lock or creates one,
 * assigns the match and stores it. A null match or a match with no legacy id yields null and
 * caches nothing. Construction obtains the lineup prediction repository, SsoManager and the
 * primary contestant entry.
 */
package app.data

import android.content.Context
import app.auth.SsoManager
import app.fensatro.LineupPredictionRepository
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

class MatchSessionCache(private val context: Context) {
    @JvmField
    val sessions = HashMap<String, LineupPredictionViewModel>()
    val sessionStore: LineupPredictionRepository
    private val matchRepository: SsoManager
    private val userRepository: ContestantMatches?
    private val lock = Any()

    fun getSession(context: Context, match: Match?): LineupPredictionViewModel? {
        synchronized(lock) {
            if (match != null) {
                val eventId = match.matchInfo?.legacyId
                if (eventId != null) {
                    if (sessions.containsKey(eventId)) {
                        // An existing session is returned unchanged; setMatch is not called again,
                        // so a newer Match with the same legacy id does not replace the stored
                        // one.
                        return sessions[eventId]
                    } else {
                        val session = LineupPredictionViewModel(context)
                        session.setMatch(match)
                        if (!sessions.containsKey(eventId)) {
                            sessions[eventId] = session
                        }
                        return session
                    }
                }
            }
            return null
        }
    }

    companion object {
        @JvmField
        var instance: MatchSessionCache? = null

        @JvmStatic
        fun getInstance(context: Context): MatchSessionCache {
            if (instance == null) {
                synchronized(MatchSessionCache::class.java) {
                    if (instance == null) {
                        instance = MatchSessionCache(context)
                    }
                }
            }
            // The instance keeps the context of the first caller; later calls with other contexts
            // get that same object.
            return instance!!
        }
    }

    // Init
    init {
        sessionStore = LineupPredictionRepository.getInstance(context)
        matchRepository = SsoManager.getInstance(context)
        // Null when the registry instance is null or when it has no primary entry.
        userRepository = ContestantRegistry.getInstance(context)?.getPrimary()
    }
}
