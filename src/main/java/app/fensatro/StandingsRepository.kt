package app.fensatro

import android.content.Context
import app.data.ContestantCache
import app.data.ContestantMatches
import io.reactivex.Observable
import app.items.RankingState.RankingResult

/**
 * League standings of the club's teams: the fixtures of the contestant whose matches name a
 * tournament, and that tournament's league tables, which the contestant's ContestantCache (the
 * RankingRepository whose rows it marks as the club's own) loads through its LeagueRepository.
 */
class StandingsRepository(context: Context) {
    @JvmField
    val context: Context = context

    @JvmField
    var contestantId: String = "149"

    /** The contestant's fixtures, set by getInstance. */
    @JvmField
    var matchDao: ContestantMatches? = null

    /**
     * The ranking rows of one tournament's tables, or null when there is no tournament id.
     */
    @Suppress("UNCHECKED_CAST")
    fun standings(tournamentId: String?): Observable<RankingResult>? =
        ContestantCache.forContestant(context, contestantId).fetchItems(tournamentId) as Observable<RankingResult>?

    companion object {
        @JvmField
        var instance: StandingsRepository? = null

        /**
         * The shared repository (created once), pointed at the given contestant's fixtures.
         */
        @JvmStatic
        fun getInstance(context: Context, contestantId: String?): StandingsRepository {
            if (instance == null) {
                synchronized(StandingsRepository::class.java) {
                    if (instance == null) {
                        instance = StandingsRepository(context)
                    }
                }
            }
            val repository = instance!!
            if (contestantId != null) {
                repository.contestantId = contestantId
                repository.matchDao = ContestantMatches.MatchHolderFactory.getOrCreate(context, contestantId)
            }
            return repository
        }
    }
}
