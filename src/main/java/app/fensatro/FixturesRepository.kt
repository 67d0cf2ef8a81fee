package app.fensatro

import android.content.Context
import app.api.FensatroApi
import app.callbacks3.ExpiringCache
import app.feeds.DomainUtils
import app.fixtures.FeedFunction
import app.fixtures.callbacks.ChangeComparator
import app.fixtures.callbacks.FixtureRemovalCallback
import app.prediction.api.PollServiceClient
import com.google.gson.Gson
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

class FixturesRepository(context: Context, fensatroContestantId: String) :
    ExpiringCache(context) {
    var fixturesSubscription: Disposable? = null
    val fensatroContestantId: String
    val cacheKey: String
    val database2: FensatroDatabaseBase

    /**
     * In-flight callbacks for fixtures, keyed by contestant id.
     */
    val inFlight: ConcurrentHashMap<String, BehaviorSubject<Any?>>
    val requestFactory: PollServiceClient?

    /**
     * The matches of the latest delivered feed, keyed by their external id, and the tournament
     * the current match belongs to.
     */
    val matchesById = HashMap<String, Match>()
    var tournamentId: String? = null

    fun loadFixtures(): Observable<*> {
        val key = fensatroContestantId
        val inFlight = this.inFlight
        val existing = inFlight[key]
        val observable: Observable<*>
        // Repeated calls for the same contestant share one ResultSubject and start no second
        // pipeline.
        if (existing != null) {
            // Already fetching — return the shared callback
            observable = existing
        } else {
            val callback = BehaviorSubject.create<Any?>()
            // Store in in-flight map for future requestors
            inFlight[key] = callback
            val sources: MutableList<Observable<*>> =
                ArrayList()
            val transactionCache = database2.fixtureListDao()
                .findFixtureListByContestant(key)
            val background: io.reactivex.Scheduler = Schedulers.io()
            sources.add(transactionCache.subscribeOn(background).toObservable())
            // Each contestant has its own fetch schedule. For example,
            // "fensatroFixturesRepository" + "t123" gives "fensatroFixturesRepositoryt123".
            val fetchKey = cacheKey + key
            val connected = DomainUtils.isConnected(context)
            var request: Any? = null
            var networkFixtures: Observable<*>? = null
            if (connected && shouldLoad(fetchKey)) {
                val client: PollServiceClient? = requestFactory
                if (client != null) {
                    // requestFactory is assigned in init, so the request is always created.
                    request = client.createService(null)
                }
                val call = (request as FensatroApi).getFixture(key, "").subscribeOn(background)
                // The fetched feed is stored under this contestant before it is passed on.
                val responseHandler = FeedFunction(1, this, key)
                networkFixtures = call.map(Function<FixtureListFeed, Any> { responseHandler.invoke(it)!! })
            } else {
                clearLoad(fetchKey)
            }
            if (networkFixtures != null) {
                sources.add(networkFixtures)
            }
            // Any earlier pipeline is disposed before the new one starts, so only the latest one
            // delivers.
            val previous = fixturesSubscription
            if (previous != null) {
                previous.dispose()
            }
            val merged = Observable.concat(sources)
                .subscribeOn(background)
                .subscribeOn(background)
            // A feed equal to the one before it (same serialized form) is dropped, and the rest
            // are indexed through FixtureIndexer.
            val comparator = ChangeComparator(this, 0)
            val filtered = merged.distinctUntilChanged(BiPredicate<Any, Any> { old, new -> comparator.invoke(old, new) })
            val source: Observable<*> = filtered.map(FixtureIndexer(this))
            // Results and errors both reach the shared subject, tagged with the contestant id.
            val resultHandler = FixtureRemovalCallback(callback, this, key)
            val observer = source.subscribe(
                Consumer<Any?> { resultHandler.invoke(it as FixtureListFeed) },
                FixturesErrorHandler(callback, 1, this, key),
                Functions.EMPTY_ACTION
            )
            // The observer is kept so the next loadFixtures call can dispose it.
            fixturesSubscription = observer
            observable = callback
        }
        return observable
    }

    /**
     * The match with this external id in the latest delivered feed, or null.
     */
    fun getMatch(externalId: String?): Match? {
        synchronized(matchesById) {
            return matchesById[externalId]
        }
    }

    fun getCachedMatch(externalId: String?): Match? = getMatch(externalId)

    fun serializeFeed(feed: FixtureListFeed): String = serializeFeed(this, feed)

    /**
     * Indexes the matches of each delivered feed for getMatch and passes the feed on unchanged.
     */
    class FixtureIndexer(val repository: FixturesRepository) : Function<Any, Any> {
        override fun apply(value: Any): Any {
            val feed = value as FixtureListFeed
            val matches = feed.matches
            synchronized(repository.matchesById) {
                repository.matchesById.clear()
                if (matches != null) {
                    for (match in matches) {
                        val externalId = match?.matchInfo?.externalId
                        if (externalId != null) {
                            repository.matchesById[externalId] = match
                        }
                    }
                }
            }
            val current = repository.getMatch(feed.currentExternalId)
            if (current != null) {
                repository.tournamentId = current.matchInfo?.tournamentCalendar?.id
            }
            return feed
        }
    }

    companion object {
        @JvmStatic
        fun serializeFeed(repo: FixturesRepository, feed: FixtureListFeed): String {
            // A new Gson is built on each call. The repository argument is not read.
            return Gson().toJson(feed)
        }
    }

    init {
        this.fensatroContestantId = fensatroContestantId
        cacheKey = "fensatroFixturesRepository"
        database2 = FensatroDatabaseBase.getInstance(context)
        inFlight = ConcurrentHashMap()
        requestFactory = PollServiceClient(context)
        if (RemoteConfig.instance == null) {
            // The lock plus a second null check leaves one RemoteConfig instance when several
            // repositories initialise at once.
            synchronized(RemoteConfig::class.java) {
                if (RemoteConfig.instance == null) {
                    RemoteConfig.instance = RemoteConfig(context)
                }
            }
        }
    }
}
