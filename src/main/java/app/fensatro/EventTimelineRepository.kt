package app.fensatro

import account.AccountStore
import android.content.Context
import auth.TokenStore
import bridges.RepositoryBridge
import bridges.TargetBridge
import common.FunctionBridge
import common.NetworkState
import config.RemoteConfig
import endpoints.ClubCmsRequest
import java.util.ArrayList
import mappers.ResponseMapper
import network.ClubCmsClient
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import repositorybase.BaseRepository
import rx.CombinedObservable
import rx.MappedObservable
import schedulers.AppSchedulers

class EventTimelineRepository(context: Context) :
    BaseRepository(context) {
    val database: FensatroDatabaseBase
    val requestFactory: ClubCmsClient?
    val configStore: RemoteConfig?
    val storage: AccountStore?

    fun fetchTimeline(idTokenParam: String?): MappedObservable<*, *>? {
        val connected = NetworkState.isConnected(context)
        val key = timelineKey
        var request: Any? = null
        if (connected && isFetchDue(key)) {
            val tokenStore: TokenStore? = storage
            // Without a token store, an empty token is sent.
            val token: String? = if (tokenStore != null) tokenStore.getToken() else ""
            val factory = requestFactory
            // requestFactory is set once in init, so a request is always created here.
            if (factory != null) {
                request = factory.createRequest(null)
            }
            val api = (request as ClubCmsRequest).getEventTimeline(idTokenParam, token)
                .m(AppSchedulers.io)
            return MappedObservable<Any?, Any?>(
                api,
                ResponseMapper(
                    TargetBridge(this, 6), 23
                )
            )
        }
        onFetchSkipped(key)
        return null
    }

    fun loadTimelines(): CombinedObservable<*> {
        val sources: MutableList<io.reactivex.k_2<*>> =
            ArrayList()

        // cached timeline
        val transactionCache = database.eventTimelineDao().getAll()
        // The cached timeline is the first source.
        sources.add(transactionCache.f(AppSchedulers.io).g())

        // network timeline
        val configStore = this.configStore
        var networkTimeline: io.reactivex.k_2<*>?
        if (configStore != null && configStore.isEnabled()) {
            val request = configStore.fetch()
            networkTimeline = request.g(
                FunctionBridge(
                    RepositoryBridge(
                        this, 7
                    ), 18
                ), false
            )
            // A null result from g() is replaced by a source of one empty list.
            if (networkTimeline == null) {
                networkTimeline = io.reactivex.k_2.i(ArrayList<Any?>())
            }
        } else {
            networkTimeline = fetchTimeline(null)
        }

        // When fetchTimeline returned null, only the cached source is combined.
        if (networkTimeline != null) {
            sources.add(networkTimeline)
        }
        return io.reactivex.k_2.e(sources)
    }

    /** Key passed to the fetch checks of the base repository */
    val timelineKey: String = "fensatroEventTimeLine"

    init {
        database = FensatroDatabaseBase.getInstance(context)
        requestFactory = ClubCmsClient(context)
        if (RemoteConfig.instance == null) {
            synchronized(RemoteConfig::class.java) {
                if (RemoteConfig.instance == null) {
                    RemoteConfig.instance = RemoteConfig(context)
                }
            }
        }
        configStore = RemoteConfig.instance
        storage = AccountStore(context)
    }
}
