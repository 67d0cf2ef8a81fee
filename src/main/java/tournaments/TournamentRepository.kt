package tournaments

import io.reactivex.Observable

/** Looks tournaments up by their external id (null when the repository has none under that id). */
interface TournamentRepository {
    fun findByExternalId(externalId: String): Observable<Any>?
}
