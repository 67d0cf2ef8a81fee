package tournaments

import app.tournament.Tournament

/**
 * Maps a lookup result to the tournament with [externalId]: from a list it picks the first match (null
 * when none matches); a single value is passed on as it is.
 */
class TournamentMapper(val externalId: String) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        if (p is List<*>) {
            return p.firstOrNull { it is Tournament && it.externalId == externalId }
        }
        return p
    }
}
