package app.fensatro

import android.annotation.SuppressLint
import android.content.Context
import app.adapters.FunctionConsumer
import app.api.FensatroApi
import app.auth.SsoManager
import app.callbacks2.ConsentCallbackAdapter
import app.callbacks3.CategoryCacheRepository
import app.config.RemoteConfig
import app.feeds.DomainUtils
import app.home.ListenerAdapter
import app.observable.ObservableSource
import app.observable.QueryResult
import app.observable.TableListSource
import app.prediction.api.PollServiceClient
import app.rx.functions.RxFunctions
import app.schedulers.RxSchedulers
import app.subjects.ResultSubject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed

class NewsRepository(context: Context) : CategoryCacheRepository(context) {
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

    /**
     * Double-checked creation under the class lock, so all repositories share one SsoManager.
     */
    init {
        if (SsoManager.instance == null) {
            synchronized(SsoManager::class.java) {
                if (SsoManager.instance == null) {
                    SsoManager.instance = SsoManager(context)
                }
            }
        }
        this.cache = SsoManager.instance
        remote = RemoteConfig(context)
    }

    fun fetchNewsItem(token: String?, id: String): TableListSource<*>? {
        val hashCode = id.hashCode()
        // The key uses the id's hash, so two ids with equal hashCode share one load key.
        val key = newsContentKey + hashCode
        val context = this.context
        // Returns null both when offline and when shouldLoad refuses. clearLoad runs in either
        // case.
        if (DomainUtils.isConnected(context) && shouldLoad(key)) {
            val client = PollServiceClient(context)
            val clubId = remote.getClubId()
            val api = client.createService(null) as FensatroApi
            val request = api.getNewsContent(token, clubId, id)
                .m(RxSchedulers.io)
                .j(RxSchedulers.main)
            val handler = SessionResultHandler(0, this, id)
            val onNext = FunctionConsumer(handler, 2)
            // Network errors are swallowed. Only the stored data reaches subscribers then.
            val onError = RxFunctions.EMPTY_CONSUMER
            val onComplete = RxFunctions.EMPTY_ACTION
            return TableListSource(request, onNext, onError, onComplete)
        }
        clearLoad(key)
        return null
    }

    @Synchronized
    fun loadContent(path: String): QueryResult<*> {
        val sources = ArrayList<Observable<*>>(0)
        sources.clear()
        val stored = database.newsDao().loadNews(path)
        val io = RxSchedulers.io
        sources.add(stored.f(io).d(io).g())
        val cache = this.cache
        val remoteSource: Observable<*>?
        if (cache != null && cache.isLoggedIn()) {
            val tokens = cache.getAuthToken()
            val handler = ResultHandler3(0, path, this)
            remoteSource = tokens.g(ConsentCallbackAdapter(handler, 5), false)
        } else {
            remoteSource = fetchNewsItem(null, path)
        }
        // A null remote source leaves only the stored source to be merged.
        if (remoteSource != null) {
            sources.add(remoteSource)
        }
        return Observable.e(sources).m(io)
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun getCategories(): ResultSubject<List<NewsCategoryFeed>> {
        val subject = ResultSubject<List<NewsCategoryFeed>>()
        val sources = ArrayList<Observable<*>>(0)
        sources.clear()
        val stored = database.newsDao().loadCategories()
        val io = RxSchedulers.io
        val storedOnIo = stored.f(io)
        val main = RxSchedulers.main
        sources.add(storedOnIo.d(main).g())
        val cache = this.cache
        val remoteSource: Observable<*>
        if (cache != null && cache.isLoggedIn()) {
            val tokens = cache.getAuthToken()
            val handler = ResultHandler2(this, 0)
            remoteSource = tokens.g(ListenerAdapter(handler, 4), false)
        } else {
            val request = FeedRequestHandler(this, 1, latestContentKey, null)
            remoteSource = ObservableSource(request)
            remoteSource.m(io).j(main)
        }
        sources.add(remoteSource)
        Observable.e(sources).m(io).j(main).d(object : Observer<Any?> {
            override fun onNext(o: Any?) {
                val categories = o as List<*>
                // Empty lists are not forwarded. Each category is stored by id under the lock.
                if (categories.size > 0) {
                    for (i in categories.indices) {
                        val feed = categories[i] as NewsCategoryFeed
                        val id = feed.id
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
                // Errors reach the subject only when someone is observing it. Otherwise they are
                // dropped.
                if (subject.hasObservers()) {
                    subject.onError(e)
                }
            }
        })
        return subject
    }
}
