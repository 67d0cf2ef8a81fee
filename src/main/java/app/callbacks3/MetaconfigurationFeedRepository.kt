package app.callbacks3

import io.reactivex.Observable

import app.fensatro.ResultHandler2
import app.feeds.DomainUtils
import app.home.ListenerAdapter
import app.home.ListenerDispatcher
import app.callbacks2.SwitchLambda
import functions.RxFunctions
import league.table.DelegatingListener
import network.BaseServiceClient
import othermedia.android.clubcast_lib.club_cast_network.endPoints.ClubCmsRequest
import othermedia.android.fensatro_lib.fensatro_database.FensaTroDatabase
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed
import schedulers.RxSchedulers
import streams.SuccessCallbackSource
import streams.TableListSource
import android.content.Context
import android.util.Log

/**
 * Loads the metaconfiguration feed from the local database and, when allowed, from the network.
 */
open class MetaconfigurationFeedRepository(context: Context) : ExpiringCache(context) {

    // Supplied by subclasses.
    open fun getDatabase(): FensaTroDatabase? {
        // The base implementation always throws, so a subclass must override this before
        // refreshFeed runs.
        throw NullPointerException()
    }

    // Supplied by subclasses.
    open fun createClient(): BaseServiceClient? {
        // The base implementation always throws, so a subclass must override this before a network
        // refresh is attempted.
        throw NullPointerException()
    }

    var feedUrl: String? = null
    var failedKeys: Array<String> = emptyArray()
    var pendingKeys: Array<String> = emptyArray()
    var feed: MetaconfigurationFeed? = null
    val feedKey: String = "metaconfigurationFeed"
    val calendarCache: TournamentCalendarCache

    fun refreshFeed(): TableListSource<*> {
        Log.d("aaa", "refreshMetaconfigurationFeed")
        val sources = ArrayList<Observable<*>>()
        // The local source is added only when both the database and its eventDao are non-null. It
        // is read on the io scheduler and delivered on main.
        val dbFeedObservable = getDatabase()?.eventDao()?.let {
            it.getAll().subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers.mainScheduler).g()
        }
        if (dbFeedObservable != null) {
            sources.add(dbFeedObservable)
        }
        val remoteFeedObservable: Observable<*>? =
            if (DomainUtils.isOnline(context) && shouldLoad(feedKey)) {
                // A null client, or a request of another type, fails the ClubCmsRequest cast.
                SuccessCallbackSource(
                    (createClient()?.getRequest(null) as ClubCmsRequest)
                        .getMetaconfigurationFeed()
                        .subscribeOn(RxSchedulers.ioScheduler),
                    ListenerDispatcher(ResultHandler2(this, 3), 27)
                )
            } else {
                clearLoad(feedKey)
                null
            }
        remoteFeedObservable?.let {
            sources.add(it)
        }
        // Combines whichever sources were added; with neither available, the list is empty.
        val observable =
            Observable.e(sources).subscribeOn(RxSchedulers.ioScheduler).k(
                    RxSchedulers.mainScheduler,
                    true,
                    io.reactivex.d.c_3
                )
        val listSource = TableListSource(
            observable,
            ListenerAdapter(SwitchLambda(this, 3), 22),
            RxFunctions.errorCallback,
            RxFunctions.emptyAction
        )
        // Adds the metaconfiguration error logger on top of the result handling.
        val errorSource = TableListSource(
            listSource,
            RxFunctions.errorCallback,
            DelegatingListener(MetaconfigurationErrorLogger, 17),
            RxFunctions.emptyAction
        )
        // The outermost layer attaches RefreshCompleteAction.
        return TableListSource(
            errorSource,
            RxFunctions.errorCallback,
            RxFunctions.errorCallback,
            RefreshCompleteAction()
        )
    }

    /**
     * Makes sure the shared tournament calendar cache exists.
     */
    init {
            // The check is repeated under the class lock so that repositories created at the same
            // time still share one instance.
            if (TournamentCalendarCache.Companion.instance == null) {
                synchronized(TournamentCalendarCache::class.java) {
                    if (TournamentCalendarCache.Companion.instance == null) {
                        TournamentCalendarCache.Companion.instance = TournamentCalendarCache(context)
                    }
                }
            }
            // Every repository uses the same shared calendar cache.
            calendarCache = TournamentCalendarCache.Companion.instance!!
    }
}
