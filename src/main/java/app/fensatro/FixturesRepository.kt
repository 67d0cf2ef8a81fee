package app.fensatro

import android.content.Context
import app.api.FensatroApi
import app.auth.ui.ContinuationHandler
import app.callbacks3.FixtureRepository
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
import io.reactivex.functions.Action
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
    FixtureRepository(context) {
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
     * The current tournament: the tournament calendar most of the delivered feed's matches belong
     * to (updateMostFrequentCompetition, run for each feed by ContinuationHandler kind 5).
     */
    val tournamentId: String?
        get() = mostFrequentCompetitionId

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
            // are merged into the repository's id maps and match cache (ContinuationHandler kind
            // 5).
            val comparator = ChangeComparator(this, 0)
            val filtered = merged.distinctUntilChanged(BiPredicate<Any, Any> { old, new -> comparator.invoke(old, new) })
            val bridge = ContinuationHandler(this, 5)
            val source: Observable<*> = filtered.map(Function<Any, Any> { bridge.invoke(it)!! })
            // Results and errors both reach the shared subject, tagged with the contestant id.
            val resultHandler = FixtureRemovalCallback(callback, this, key)
            val observer = source.subscribe(
                Consumer<Any?> { resultHandler.invoke(it as FixtureListFeed) },
                FixturesErrorHandler(callback, 1, this, key),
                // A load that ends without a feed (offline, nothing stored) leaves too, so the next
                // call loads again.
                Action { inFlight.remove(key) }
            )
            // The observer is kept so the next loadFixtures call can dispose it.
            fixturesSubscription = observer
            observable = callback
        }
        return observable
    }

    /*
     * The lookups of the match centre launch. They wait for a feed that is being merged
     * (ContinuationHandler kind 5 holds the repository's lock for the whole feed), then read the
     * id maps and the match cache.
     */
    fun getExternalIdWithWait(fensatroId: String?): String? = synchronized(this) { getFensatroId(fensatroId) }

    fun getFensatroIdWithWait(externalId: String?): String? = synchronized(this) { getFensatroId(externalId) }

    fun getMatchWithWait(id: String?): Match? = synchronized(this) { getCachedMatch(id) }

    /**
     * The match's channel: notifyMatch publishes each merged copy of the match on it, and it
     * replays the latest one. It is created on first use.
     */
    fun getMatch(matchId: String?): Observable<Match> = synchronized(observersLock) {
        matchObservers.getOrPut(matchId) { BehaviorSubject.create() }
    }

    fun serializeFeed(feed: FixtureListFeed): String = serializeFeed(this, feed)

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
