/*
 * Builds one observable that emits the stored metaconfiguration rows and then, when the device is
 * connected and the cache key permits, the network result. Subclasses must supply the database and
 * the service client, since the base methods throw. Both sources are concatenated, moved to the
 * main thread and wrapped in listeners, with a completion action at the end. Construction also
 * makes sure the shared TournamentCalendarCache singleton exists and keeps it in calendarCache.
 */
package app.callbacks3

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import io.reactivex.Observable

import app.fensatro.ResultHandler2
import app.feeds.DomainUtils
import app.home.ListenerAdapter
import app.home.ListenerDispatcher
import app.callbacks2.SwitchLambda
import league.table.DelegatingListener
import service.BaseServiceClient
import app.api.FensatroApi
import io.reactivex.Flowable
import io.reactivex.functions.Action
import othermedia.android.fensatro_lib.fensatro_database.FensaTroDatabase
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed
import android.content.Context
import android.util.Log

/**
 * Loads the metaconfiguration feed from the local database and, when allowed, from the network.
 */
open class MetaconfigurationFeedRepository(context: Context) : ExpiringCache(context) {

    // Supplied by subclasses.
    open fun getDatabase(): FensaTroDatabase? {
        // Any call to refreshFeed on a class that does not override this throws
        // NullPointerException.
        throw NullPointerException()
    }

    // Supplied by subclasses.
    open fun createClient(): BaseServiceClient? {
        throw NullPointerException()
    }

    var feedUrl: String? = null
    var failedKeys: Array<String> = emptyArray()
    var pendingKeys: Array<String> = emptyArray()
    var feed: MetaconfigurationFeed? = null
    /**
     * Cache key passed to shouldLoad and clearLoad to decide whether the network is queried.
     */
    val feedKey: String = "metaconfigurationFeed"
    val calendarCache: TournamentCalendarCache

    fun refreshFeed(): Observable<*> {
        Log.d("aaa", "refreshMetaconfigurationFeed")
        val sources = ArrayList<Observable<*>>()
        val dbFeedObservable = getDatabase()?.getEventDao()?.let {
            it.getAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable()
        }
        if (dbFeedObservable != null) {
            sources.add(dbFeedObservable)
        }
        // Offline or not due, clearLoad is called on the key and no network source is added.
        val remoteFeedObservable: Observable<*>? =
            if (DomainUtils.isConnected(context) && shouldLoad(feedKey)) {
                (createClient()?.createService(null) as FensatroApi)
                    .getMetaconfiguration()
                    .subscribeOn(Schedulers.io())
                    .doOnNext(ListenerDispatcher(ResultHandler2(this, 3), 27))
            } else {
                clearLoad(feedKey)
                null
            }
        remoteFeedObservable?.let {
            sources.add(it)
        }
        // concat subscribes to the remote source only after the database source completes, so
        // stored data comes first; delayError true lets buffered items reach the main thread
        // before an error. With no sources the stream completes at once.
        val observable =
            Observable.concat(sources).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread(),
                    true,
                    Flowable.bufferSize()
                )
        val listSource = observable
            .doOnNext(ListenerAdapter(SwitchLambda(this, 3), 22))
            .doOnError(Functions.emptyConsumer())
            .doOnComplete(Functions.EMPTY_ACTION)
        val errorSource = listSource
            .doOnNext(Functions.emptyConsumer())
            .doOnError(DelegatingListener(MetaconfigurationErrorLogger, 17))
            .doOnComplete(Functions.EMPTY_ACTION)
        // RefreshCompleteAction runs only on normal completion, not after an error.
        return errorSource
            .doOnNext(Functions.emptyConsumer())
            .doOnError(Functions.emptyConsumer())
            .doOnComplete(RefreshCompleteAction())
    }

    /**
     * Makes sure the shared tournament calendar cache exists.
     */
    init {
            if (TournamentCalendarCache.Companion.instance == null) {
                // Double-checked locking on the class object keeps concurrent constructors from
                // creating two caches.
                synchronized(TournamentCalendarCache::class.java) {
                    if (TournamentCalendarCache.Companion.instance == null) {
                        TournamentCalendarCache.Companion.instance = TournamentCalendarCache(context)
                    }
                }
            }
            calendarCache = TournamentCalendarCache.Companion.instance!!
    }
}
