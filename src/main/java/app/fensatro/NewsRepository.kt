/*
 * Loads news articles and news categories by placing a locally stored copy ahead of a remote
 * fetch. Whether the fetch is authenticated or anonymous depends on whether the shared SsoManager
 * reports a login. Because both loadContent and getCategories use concat, stored data is emitted
 * first, and the network source is subscribed only after the stored source completes.
 * fetchNewsItem fetches only when the device is connected and shouldLoad accepts a per-article
 * key, and it persists results through SessionResultHandler. getCategories also records each
 * received category in newsCategories under lock and republishes whole lists through a
 * BehaviorSubject.
 */
package app.fensatro

import android.annotation.SuppressLint
import android.content.Context
import app.api.FensatroApi
import app.auth.SsoManager
import app.feeds.DomainUtils
import app.prediction.api.PollServiceClient
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed

class NewsRepository(context: Context) : app.callbacks3.NewsRepository(context) {
    companion object {
        @JvmField
        var instance: NewsRepository? = null
    }

    @JvmField
    val database: ClubDatabase = ClubDatabase.getInstance(context)
    @JvmField
    val cache: SsoManager?
    @JvmField
    val remote: RemoteConfig

    init {
        if (SsoManager.instance == null) {
            synchronized(SsoManager::class.java) {
                // The second null check stops a thread that was blocked on the lock from creating
                // another SsoManager after one was already set.
                if (SsoManager.instance == null) {
                    SsoManager.instance = SsoManager(context)
                }
            }
        }
        this.cache = SsoManager.instance
        remote = RemoteConfig(context)
    }

    fun fetchNewsItem(token: String?, id: String): Observable<*>? {
        val hashCode = id.hashCode()
        // The key is newsContentKey followed by the decimal hash of the id, so a hash of -42
        // appends "-42" including its sign.
        val key = newsContentKey + hashCode
        val context = this.context
        // When offline, or when shouldLoad refuses the key, the load mark is cleared and null is
        // returned, which leaves loadContent with only the stored copy.
        if (DomainUtils.isConnected(context) && shouldLoad(key)) {
            val client = PollServiceClient(context)
            val clubId = remote.getClubId()
            val api = client.createService(null) as FensatroApi
            val request = api.getNewsContent(token, clubId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Kind 0 receives each fetched NewsFeed and, when it is non-null, stores it on a
            // separate thread keyed by this article id.
            val handler = SessionResultHandler(0, this, id)
            val onNext = Consumer<Any?> { handler.invoke(it) }
            // The error and completion hooks do nothing, so errors still reach the eventual
            // subscriber unchanged.
            val onError = Functions.emptyConsumer<Throwable>()
            val onComplete = Functions.EMPTY_ACTION
            return request.doOnNext(onNext).doOnError(onError).doOnComplete(onComplete)
        }
        clearLoad(key)
        return null
    }

    @Synchronized
    fun loadContent(path: String): Observable<*> {
        val sources = ArrayList<Observable<*>>(0)
        sources.clear()
        val stored = database.ticketDao().findNewsById(path)
        val io = Schedulers.io()
        sources.add(stored.subscribeOn(io).observeOn(io).toObservable())
        val cache = this.cache
        val remoteSource: Observable<*>?
        if (cache != null && cache.isLoggedIn()) {
            val tokens = cache.getAuthToken()
            val handler = ResultHandler3(0, path, this)
            // Each AuthToken becomes an authorized fetch through ResultHandler3 kind 0, which adds
            // the "Bearer " prefix. With delayErrors false, an error from an inner fetch ends the
            // combined stream at once.
            remoteSource = tokens.flatMap(Function<AuthToken, Observable<*>> { handler.invoke(it) as Observable<*> }, false)
        } else {
            remoteSource = fetchNewsItem(null, path)
        }
        // A null result means no fetch was started, so the returned stream then carries only the
        // stored article.
        if (remoteSource != null) {
            sources.add(remoteSource)
        }
        return Observable.concat(sources).subscribeOn(io)
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun getCategories(): BehaviorSubject<List<NewsCategoryFeed>> {
        // The subject is returned before any data arrives, so a late subscriber receives the most
        // recent list as soon as it subscribes.
        val subject = BehaviorSubject.create<List<NewsCategoryFeed>>()
        val sources = ArrayList<Observable<*>>(0)
        sources.clear()
        val stored = database.ticketDao().getNewsCategories()
        val io = Schedulers.io()
        val storedOnIo = stored.subscribeOn(io)
        val main = AndroidSchedulers.mainThread()
        sources.add(storedOnIo.observeOn(main).toObservable())
        val cache = this.cache
        val remoteSource: Observable<*>
        if (cache != null && cache.isLoggedIn()) {
            val tokens = cache.getAuthToken()
            val handler = ResultHandler2(this, 0)
            remoteSource = tokens.flatMap(Function<AuthToken, Observable<*>> { handler.invoke(it) as Observable<*> }, false)
        } else {
            // Anonymous users get a FeedRequestHandler in mode 1 keyed by latestContentKey, which
            // runs only when concat reaches it.
            val request = FeedRequestHandler(this, 1, latestContentKey, null)
            remoteSource = Observable.create(request)
            remoteSource.subscribeOn(io).observeOn(main)
        }
        sources.add(remoteSource)
        Observable.concat(sources).subscribeOn(io).observeOn(main).subscribe(object : Observer<Any?> {
            override fun onNext(o: Any) {
                val categories = o as List<*>
                // Empty lists are neither recorded nor published, so an empty network result
                // leaves subscribers with the stored list.
                if (categories.size > 0) {
                    for (i in categories.indices) {
                        val feed = categories[i] as NewsCategoryFeed
                        val id = feed.id
                        // Each category is written under lock, keyed by its id.
                        synchronized(lock) {
                            newsCategories.put(id, feed)
                        }
                    }
                    subject.onNext(categories as List<NewsCategoryFeed>)
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onComplete() {
                subject.onComplete()
            }

            override fun onError(e: Throwable) {
                // An error is passed on only while someone observes the subject; otherwise it is
                // dropped and the subject stays open.
                if (subject.hasObservers()) {
                    subject.onError(e)
                }
            }
        })
        return subject
    }
}
