/*
 * Keeps one prediction fetcher per match, keyed by the match's legacy id, and is itself a lazily
 * created process-wide instance. The constructor makes sure the ScorePredictionRepository,
 * SsoManager and ContestantRegistry singletons exist, using double-checked locking on each class,
 * and keeps the registry's primary match repository. getOrCreatePage returns a cached fetcher, or
 * builds one, starts its match-data load in the background and stores it. All cache reads and
 * writes happen under lock, so two callers asking for the same match get the same fetcher.
 */
package app.data

import app.rx.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import android.content.Context
import app.auth.SsoManager
import app.fensatro.ScorePredictionRepository
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import java.util.HashMap

class MatchPageCache {
    val matchRepository: ContestantMatches?
    val pageCache: HashMap<String, PredictionFetcher>

    val context: Context

    val appConfig: ScorePredictionRepository?
    val lock: Any
    val userStore: SsoManager?

    constructor(context: Context) {
        this.context = context

        if (ScorePredictionRepository.instance == null) {
            synchronized(ScorePredictionRepository::class.java) {
                if (ScorePredictionRepository.instance == null) {
                    ScorePredictionRepository.instance = ScorePredictionRepository(context)
                }
            }
        }
        this.appConfig = ScorePredictionRepository.instance
        if (SsoManager.instance == null) {
            synchronized(SsoManager::class.java) {
                if (SsoManager.instance == null) {
                    SsoManager.instance = SsoManager(context)
                }
            }
        }

        this.userStore = SsoManager.instance
        if (ContestantRegistry.instance == null) {
            synchronized(ContestantRegistry::class.java) {
                if (ContestantRegistry.instance == null) {
                    ContestantRegistry.instance = ContestantRegistry(context)
                }
            }
        }

        val repo = ContestantRegistry.instance
        // The safe call leaves matchRepository null if the registry instance is null, so readers
        // of this field must handle null.
        this.matchRepository = repo?.getPrimary()
        val result = HashMap<String, PredictionFetcher>()
        this.pageCache = result
        this.lock = Any()
    }

    fun getOrCreatePage(context: Context, matchData: Match): PredictionFetcher? {
        synchronized(lock) {
            val info = matchData.matchInfo
            // A match with no matchInfo or no legacyId cannot be keyed. In that case the block is
            // skipped and the method returns null without building a fetcher.
            info?.legacyId?.let { legacyId ->
                // Pre-check if cached
                if (pageCache.containsKey(legacyId)) {
                    return pageCache[legacyId]
                }

                val realRepo = PredictionFetcher(context)
                realRepo.match = matchData
                val config = realRepo.loadMatchData(matchData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                // The load is subscribed with no-op handlers and the subscription is not kept. It
                // only starts loading on the io scheduler, so the fetcher is returned before
                // loading ends.
                config.subscribe(LambdaObserver(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))

                if (!pageCache.containsKey(legacyId)) {
                    pageCache[legacyId] = realRepo
                }

                return realRepo
            }

            return null
        }
    }

    companion object {
        @JvmField
        var instance: MatchPageCache? = null

        @JvmStatic
        fun getInstance(context: Context): MatchPageCache {
            // Double-checked creation: the outer check skips the monitor once the instance is set,
            // and the inner one stops two threads that both saw null from each building a cache.
            // The first context passed is the one kept; later contexts are ignored.
            if (instance == null) {
                synchronized(MatchPageCache::class.java) {
                    if (instance == null) {
                        instance = MatchPageCache(context)
                    }
                }
            }
            return instance!!
        }
    }
}
