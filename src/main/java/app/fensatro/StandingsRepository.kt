package app.fensatro

import android.content.Context
import app.bracket.RankingRepository
import app.config2.TeamRegistry
import app.data.ContestantMatches
import io.reactivex.Observable

/**
 * League standings of the club's teams: the league tables of a tournament (through
 * RankingRepository.fetchItems and LeagueRepository) and the fixtures of the contestant whose
 * matches name that tournament. A table row is the club's own when its contestant id is one of
 * the teams' Opta ids or its code is the club's code.
 */
class StandingsRepository(context: Context) : RankingRepository() {
    @JvmField
    val context: Context = context

    @JvmField
    val leagueRepository: LeagueRepository = LeagueRepository(context)

    @JvmField
    var contestantId: String = "149"

    /** The contestant's fixtures, set by getInstance. */
    @JvmField
    var matchDao: ContestantMatches? = null

    @JvmField
    val contestantIds: List<String> = TeamRegistry.KEYS.toList()

    @JvmField
    val contestantCodes: List<String> = listOf("SWA")

    /**
     * The ranking rows of one tournament's tables, or null when there is no tournament id.
     */
    fun standings(tournamentId: String?): Observable<*>? = fetchItems(tournamentId)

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
