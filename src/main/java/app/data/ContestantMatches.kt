package app.data

import io.reactivex.Observable

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.MatchStatusBase

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import android.content.Context
import app.fensatro.ContestantRepository
import app.fensatro.FixturesRepository
import items.Event2
import app.fixtures2.FixtureListPresenter
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

class ContestantMatches(
    context: Context,
    contestantId: String
) {
    /**
     * Keeps one contestant's fixtures and publishes the current match and events.
     */
    var currentMatch: Match? = null
    var matchIndex = -1
    val contestant: FixturesRepository?

    init {
        if (ContestantRepository.instance == null) {
            synchronized(ContestantRepository::class.java) {
                if (ContestantRepository.instance == null) {
                    ContestantRepository.instance = ContestantRepository(context)
                }
            }
        }
        val repository = ContestantRepository.instance!!
        contestant = repository.getEntry(contestantId)
    }

    val matchSubject = BehaviorSubject.create<Match>()

    val eventsSubject = BehaviorSubject.create<List<Event2>>()

    /**
     * Row kind of each match time state: 1 past and 2 live (finished-style rows), 3 upcoming,
     * 0 anything else.
     */
    object TimeStateMap {
        @JvmField
        val switchMap = IntArray(MatchStatusBase.TimeState.values().size).also {
            it[MatchStatusBase.TimeState.PAST.ordinal] = 1
            it[MatchStatusBase.TimeState.PRESENT.ordinal] = 2
            it[MatchStatusBase.TimeState.FUTURE.ordinal] = 3
        }
    }

    companion object {
        // Shared by all callers and keyed by contestantId.
        val cache = HashMap<String, ContestantMatches>(0)
    }

    /**
     * Kotlin runs initializers in source order, so matchSubject and eventsSubject exist before
     * FixtureListPresenter receives this.
     */
    init {
        if (contestant != null) {
            contestant.loadFixtures()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(FixtureListPresenter(this))
        }
    }

    class MatchHolderFactory private constructor() {

        companion object {
            fun getOrCreate(context: Context, contestantId: String): ContestantMatches? {
                val cache = ContestantMatches.cache
                synchronized(ContestantMatches::class.java) {
                    if (!cache.containsKey(contestantId)) {
                        cache[contestantId] = ContestantMatches(context, contestantId)
                    }
                    return cache[contestantId]
                }
            }
        }
    }

    /**
     * Reloads the contestant's fixtures and emits, for each delivered list, the refreshed match with
     * this id as a one-row list of the fixtures list's rows (empty when the fixtures don't hold it):
     * a played match as a finished row, a live one as the current row, a coming one as the summary.
     */
    fun refreshMatch(matchId: String): Observable<List<Event2>> {
        val repository = contestant ?: return Observable.just(emptyList())
        return repository.loadFixtures().map { listOfNotNull(findMatch(matchId)?.let { match ->
            when (match.liveData?.timeState) {
                MatchStatusBase.TimeState.PAST -> Event2.FinishedMatchItem(match)
                MatchStatusBase.TimeState.PRESENT -> Event2.ContentNavigationData(match)
                MatchStatusBase.TimeState.FUTURE -> Event2.ActiveMatchItem(match)
                else -> Event2.FixtureMatchEntry(match)
            }
        }) }
    }

    fun findMatch(value: String?): Match? {
        return contestant?.getCachedMatch(value)
    }

    /* Looks up the local match id for an external id, then the cached match */
    fun resolveMatch(externalId: String?): Match? {
        // Throws when the contestant was not found, while findMatch returns null.
        val repository = contestant!!
        // externalIds is read under the repository's competitionLock.
        val localId = synchronized(repository.competitionLock) {
            if (externalId != null) repository.externalIds[externalId] else null
        }
        // A null or unknown external id is looked up as "".
        return contestant.getCachedMatch(localId ?: "")
    }
}
