/*
 * Singleton source of match list subjects: each call to fetchMatches returns a BehaviorSubject
 * keyed by feed key, filter mode and competition, and starts a feed load whose results
 * MatchListObserver turns into rows on that subject. It also holds tournamentPositions, which the
 * observer reads under matchLock. Building the repository first makes sure the ContestantRegistry
 * singleton exists and loads its primary contestant.
 */
package app.data

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import android.content.Context
import app.bracket.NewsMapper
import app.fensatro.MatchFeedRepository
import app.fixtures.ListItem

class MatchRepository2(context: Context) : NewsMapper() {
    val matchLock = Any()
    val cacheLock = Any()

    val matchApi: MatchFeedRepository = MatchFeedRepository.getInstance(context)
    val tournamentPositions = HashMap<String, Int>(0)
    val pendingRequests = HashMap<String, BehaviorSubject<List<ListItem>>>(0)

    init {
        if (ContestantRegistry.instance == null) {
            synchronized(ContestantRegistry::class.java) {
                if (ContestantRegistry.instance == null) {
                    ContestantRegistry.instance = ContestantRegistry(context)
                }
            }
        }
        val registry = ContestantRegistry.instance
        registry?.getPrimary()
    }

    /* One subject is kept per feed key and filter mode */
    fun fetchMatches(
        contestantId: String?,
        filterMode: Int,
        competitionId: String?,
        cacheKey: String?
    ): BehaviorSubject<List<ListItem>>? {
        // Without a key a new subject is returned already in error, so subscribers receive the
        // error at once.
        if (cacheKey == null) {
            val errorSubject = BehaviorSubject.create<List<ListItem>>()
            errorSubject.onError(Throwable("error"))
            return errorSubject
        }
        // Example: key "k", mode 110, competition "c" gives "kfullc"; a null competition gives
        // "kfullnull"; other modes use the key unchanged.
        val cacheKey1 = when (filterMode) {
            100 -> cacheKey + "short" + competitionId
            110 -> cacheKey + "full" + competitionId
            120 -> cacheKey + "filtered" + competitionId
            else -> cacheKey
        }
        val subject: BehaviorSubject<List<ListItem>>?
        if (pendingRequests.containsKey(cacheKey1)) {
            // A reused subject replays its last list to new subscribers, then receives the result
            // of this call's load too.
            subject = synchronized(cacheLock) {
                pendingRequests[cacheKey1]
            }
        } else {
            val created = BehaviorSubject.create<List<ListItem>>()
            subject = created
            synchronized(cacheLock) {
                pendingRequests.put(cacheKey1, created)
            }
        }
        val repo = matchApi
        val observable = synchronized(repo) {
            // The load uses the raw key, so modes sharing a key each start their own load of the
            // same feed.
            repo.loadMatchFeed(contestantId, cacheKey)
        }
        observable.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe(MatchListObserver(subject, this, competitionId, filterMode))
        return subject
    }

    companion object {
        @JvmField
        var instance: MatchRepository2? = null

        @JvmStatic
        fun getInstance(context: Context): MatchRepository2 {
            if (instance == null) {
                synchronized(MatchRepository2::class.java) {
                    if (instance == null) {
                        instance = MatchRepository2(context)
                    }
                }
            }
            return instance!!
        }
    }
}
