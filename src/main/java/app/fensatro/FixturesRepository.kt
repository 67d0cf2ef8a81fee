package app.fensatro

import adapters.FunctionAdapter
import adapters.LambdaAdapter
import android.content.Context
import bridges.CallbackBridge
import bridges.RepositoryBridge
import clientbase.ApiClient
import com.google.gson.Gson
import common.NetworkState
import completions.NoOpAction
import config.RemoteConfig
import consumers.ResultAdapter
import converters.ErrorAdapter
import disposal.Disposals
import endpoints.ClubCmsRequest
import fixturehandlers.FixturesPredicate
import fixturehandlers.FixturesResultHandler
import fixtures.FixturesResponseHandler
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import network.ClubCmsClient
import observers.CallbackObserver
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed
import repositorybase.CachingRepository
import rx.MappedObservable
import rx.PipedObservable
import rx.SubjectObservable
import schedulers.AppSchedulers
import subjects.ResultSubject
import text.Strings

class FixturesRepository(context: Context, fensatroContestantId: String) :
    CachingRepository(context) {
    var fixturesSubscription: CallbackObserver<*>? = null
    val fensatroContestantId: String
    val cacheKey: String
    val database2: FensatroDatabaseBase

    /**
     * In-flight callbacks for fixtures, keyed by contestant id.
     */
    val inFlight: ConcurrentHashMap<String, ResultSubject<Any?>>
    val requestFactory: ClubCmsClient?

    fun loadFixtures(): SubjectObservable<*> {
        val key = fensatroContestantId
        val inFlight = this.inFlight
        val existing = inFlight[key]
        val observable: SubjectObservable<*>
        // Repeated calls for the same contestant share one ResultSubject and start no second
        // pipeline.
        if (existing != null) {
            // Already fetching — return the shared callback
            observable = SubjectObservable<Any?>(existing)
        } else {
            val callback = ResultSubject<Any?>()
            // Store in in-flight map for future requestors
            inFlight[key] = callback
            val sources: MutableList<io.reactivex.k_2<*>> =
                ArrayList()
            val transactionCache = database2.fixturesDao()
                .getByContestantId(key)
            val background: io.reactivex.p_2 = AppSchedulers.io
            sources.add(transactionCache.f(background).g())
            // Each contestant has its own fetch schedule. For example,
            // "fensatroFixturesRepository" + "t123" gives "fensatroFixturesRepositoryt123".
            val fetchKey = Strings.concat(StringBuilder(), cacheKey, key)
            val connected = NetworkState.isConnected(context)
            var request: Any? = null
            var networkFixtures: io.reactivex.k_2<*>? = null
            if (connected && isFetchDue(fetchKey)) {
                val client: ApiClient? = requestFactory
                if (client != null) {
                    // requestFactory is assigned in init, so the request is always created.
                    request = client.createRequest(null)
                }
                val call = (request as ClubCmsRequest).getFixtures(key, "").m(background)
                networkFixtures = MappedObservable<Any?, Any?>(
                    call,
                    ResultAdapter(
                        FixturesResponseHandler(
                            1,
                            this, key
                        ), 15
                    )
                )
            } else {
                onFetchSkipped(fetchKey)
            }
            if (networkFixtures != null) {
                sources.add(networkFixtures)
            }
            // Any earlier pipeline is disposed before the new one starts, so only the latest one
            // delivers.
            val previous = fixturesSubscription
            if (previous != null) {
                Disposals.dispose(previous)
            }
            val merged = io.reactivex.k_2.e(sources)
                .m(background)
                .m(background)
            // Merged results are filtered by FixturesPredicate and then mapped through
            // RepositoryBridge type 5.
            val filtered = PipedObservable<Any?>(
                merged,
                FunctionAdapter(
                    FixturesPredicate(
                        this,
                        0
                    ), 15
                )
            )
            val source: io.reactivex.k_2<*> = MappedObservable<Any?, Any?>(
                filtered,
                LambdaAdapter(
                    RepositoryBridge(
                        this, 5
                    ), 19
                )
            )
            // Results and errors both reach the shared subject, tagged with the contestant id.
            val observer = CallbackObserver<Any?>(
                CallbackBridge(
                    FixturesResultHandler(
                        callback,
                        this,
                        key
                    ), 19
                ),
                ErrorAdapter(
                    FixturesErrorHandler(
                        callback,
                        1,
                        this,
                        key
                    ), 19
                ),
                NoOpAction()
            )
            source.d(observer)
            // The observer is kept so the next loadFixtures call can dispose it.
            fixturesSubscription = observer
            observable = SubjectObservable<Any?>(callback)
        }
        return observable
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
        requestFactory = ClubCmsClient(context)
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
