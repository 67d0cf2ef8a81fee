/*
 * Serves the event timeline as the stored copy followed by a network copy. loadTimelines puts the
 * database source first and then adds the network source. That source comes from fetchTimeline,
 * either directly or, when remote config is enabled, after fetching an AuthToken. fetchTimeline
 * asks the ExpiringCache base, through shouldLoad and clearLoad on timelineKey, whether a fetch is
 * due. Each fetched list replaces the stored rows before it is emitted. The init block creates the
 * shared RemoteConfig on first use.
 */
package app.fensatro

import account.AccountStore
import android.content.Context
import app.api.FensatroApi
import app.callbacks3.ExpiringCache
import app.feeds.DomainUtils
import app.prediction.api.PollServiceClient
import auth.TokenStore
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class EventTimelineRepository(context: Context) :
    ExpiringCache(context) {
    val database: FensatroDatabaseBase
    val requestFactory: PollServiceClient?
    val configStore: RemoteConfig?
    val storage: AccountStore?

    fun fetchTimeline(idTokenParam: String?): Observable<*>? {
        // A request is built only when the device is online and the base cache reports a load due
        // for timelineKey. Otherwise clearLoad runs and null is returned, so callers fall back to
        // stored data.
        val connected = DomainUtils.isConnected(context)
        val key = timelineKey
        var request: Any? = null
        if (connected && shouldLoad(key)) {
            val tokenStore: TokenStore? = storage
            // With no store, an empty string is sent as the token.
            val token: String? = if (tokenStore != null) tokenStore.getToken() else ""
            val factory = requestFactory
            if (factory != null) {
                request = factory.createService(null)
            }
            val api = (request as FensatroApi).getTimeline(idTokenParam, token)
                .subscribeOn(Schedulers.io())
            // The fetched timeline replaces the stored one before it is passed on.
            return api.map(Function<List<EventTimelineFeed>, Any?> { timeline ->
                database.eventTimelineDao().deleteAllEventTimeline()
                database.eventTimelineDao().insertEventTimelines(timeline)
                timeline
            })
        }
        clearLoad(key)
        return null
    }

    fun loadTimelines(): Observable<*> {
        val sources: MutableList<Observable<*>> =
            ArrayList()

        // cached timeline
        val transactionCache = database.eventTimelineDao().findAllEventTimeline()
        // The stored timeline is the first source, so it reaches subscribers before any network
        // result.
        sources.add(transactionCache.subscribeOn(Schedulers.io()).toObservable())

        // network timeline
        val configStore = this.configStore
        var networkTimeline: Observable<*>?
        if (configStore != null && configStore.isEnabled()) {
            val request = configStore.fetch()
            networkTimeline = request.flatMap(
                Function<AuthToken, Observable<*>> { token ->
                    // Signed in, the timeline is fetched with the user's token; a fetch that is
                    // not due gives a source of one empty list.
                    fetchTimeline("Bearer " + token.accessToken) ?: Observable.just(ArrayList<Any?>())
                }, false
            )
        } else {
            // Without enabled remote config, the timeline is fetched with a null id token, and the
            // result may be null.
            networkTimeline = fetchTimeline(null)
        }

        // A null network source (offline, or no fetch due) leaves the stored source alone in the
        // concat.
        if (networkTimeline != null) {
            sources.add(networkTimeline)
        }
        // concat subscribes to each source only after the one before it completes, so emissions
        // follow the list order.
        return Observable.concat(sources)
    }

    /** Key passed to the fetch checks of the base repository */
    val timelineKey: String = "fensatroEventTimeLine"

    init {
        database = FensatroDatabaseBase.getInstance(context)
        requestFactory = PollServiceClient(context)
        // Double-checked locking: the second null check inside the class lock stops two threads
        // from each creating a RemoteConfig.
        if (RemoteConfig.instance == null) {
            synchronized(RemoteConfig::class.java) {
                if (RemoteConfig.instance == null) {
                    RemoteConfig.instance = RemoteConfig(context)
                }
            }
        }
        // Reads the shared instance, so every repository built this way uses the same
        // RemoteConfig.
        configStore = RemoteConfig.instance
        storage = AccountStore(context)
    }
}
