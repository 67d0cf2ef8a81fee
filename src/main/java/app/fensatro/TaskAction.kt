package app.fensatro

import androidx.media3.common.Format
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import app.api.FensatroApi
import app.bundle.BundleCallbacks
import app.concurrency.ThrowingConsumer
import app.feeds.CallbackConsumer
import app.feeds.DomainUtils
import app.items.ListItem
import app.observable.ObservableSource
import app.prediction.api.PollServiceClient
import app.rx.functions.RxFunctions
import app.rx.observers.LambdaObserver
import app.schedulers.RxSchedulers
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed

// Shared callback class; `kind` selects which remote fetch subscribe() performs.
class TaskAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ObservableOnSubscribe<Any?>, ListenerSet.Event<AnalyticsListener>, ThrowingConsumer<Any?> {

    /**
     * Replaces the contents of the list in `first` with one ListItem per feed, then emits that
     * same list and completes. A null result leaves the list as it was, and it is still emitted.
     */
    override fun accept(result: Any?) {
        val list = result as List<*>?
        val items = first as ArrayList<Any?>
        if (list != null) {
            // Clearing happens only when a result arrived, so earlier items survive a null result.
            items.clear()
            for (i in list.indices) {
                // Every element must be a NewsCategoryFeed. Any other type fails this cast.
                val feed = list[i] as NewsCategoryFeed
                val item = ListItem(116)
                item.payload = feed
                items.add(item)
            }
        }
        val emitter = second as ObservableSource.ResultEmitter<Any?>
        emitter.onNext(items)
        emitter.onComplete()
    }

    /**
     * Forwards `target`, `first` and `second` as event time, format and decoder reuse evaluation.
     * Each cast throws if this instance was built for a different use.
     */
    override fun invoke(listener: AnalyticsListener) {
        DefaultAnalyticsCollector.m(
            target as AnalyticsListener.EventTime,
            first as Format,
            second as DecoderReuseEvaluation,
            listener
        )
    }

    /**
     * kind 0 uses RemoteFeedRepository, kind 1 ClubContentRepository, and any other value
     * PageRepository. In every case `first` is the load key and `second` the request string.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            0 -> {
                val repository = target as RemoteFeedRepository
                val key = first as String
                val url = second as String
                if (DomainUtils.isConnected(repository.context)) {
                    // When shouldLoad refuses, kind 0 still fetches if the status is 1. Any other
                    // status completes without emitting.
                    if (!repository.shouldLoad(key)) {
                        // The status is read under statusLock. A null status throws at the `!!`
                        // below.
                        val status = synchronized(repository.statusLock) {
                            repository.status
                        }
                        if (status!! != 1) {
                            (emitter as ObservableSource.ResultEmitter<Any?>).onComplete()
                            return
                        }
                    }
                    val request = (PollServiceClient(repository.context).createService(null) as FensatroApi)
                        .getFeed(url)
                        .m(RxSchedulers.io)
                        .j(RxSchedulers.main)
                    val resultEmitter = emitter as ObservableSource.ResultEmitter<Any?>
                    val onNext = FeedResultConsumer(repository, resultEmitter, url)
                    val onError = EmitterErrorConsumer(resultEmitter, 0)
                    val onComplete = RxFunctions.EMPTY_ACTION
                    request.d(LambdaObserver(onNext, onError, onComplete))
                } else {
                    // When offline, the key goes to clearLoad first. The error is reported only to
                    // an emitter that has not been disposed.
                    repository.clearLoad(key)
                    val resultEmitter = emitter as ObservableSource.ResultEmitter<Any?>
                    if (!resultEmitter.isDisposed()) {
                        BundleCallbacks.reportError("not_connected", resultEmitter)
                    }
                }
                return
            }
            1 -> {
                val repository = target as ClubContentRepository
                val context = repository.context
                val connected = DomainUtils.isConnected(context)
                val key = first as String
                if (connected) {
                    // Unlike kind 0, there is no status fallback here. A refused load completes at
                    // once with nothing emitted.
                    if (repository.shouldLoad(key)) {
                        val client = PollServiceClient(context)
                        val clubId = repository.remote.getClubId()
                        val api = client.createService(null) as FensatroApi
                        val request = api.getClubContent(second as String, clubId)
                            .m(RxSchedulers.io)
                            .j(RxSchedulers.main)
                        val resultEmitter = emitter as ObservableSource.ResultEmitter<Any?>
                        val callback = EmitterCallback(1, resultEmitter, repository)
                        val onNext = ResultConsumer(callback, 2)
                        val errorHandler = EmitterErrorHandler(resultEmitter, 2)
                        val onError = CallbackConsumer(errorHandler, 3)
                        val onComplete = RxFunctions.EMPTY_ACTION
                        request.d(LambdaObserver(onNext, onError, onComplete))
                    } else {
                        (emitter as ObservableSource.ResultEmitter<Any?>).onComplete()
                    }
                } else {
                    repository.clearLoad(key)
                    val resultEmitter = emitter as ObservableSource.ResultEmitter<Any?>
                    if (!resultEmitter.isDisposed()) {
                        BundleCallbacks.reportError("not_connected", resultEmitter)
                    }
                }
                return
            }
            else -> {
                val repository = target as PageRepository
                val context = repository.context
                val connected = DomainUtils.isConnected(context)
                val key = first as String
                if (connected) {
                    if (repository.shouldLoad(key)) {
                        val api = PollServiceClient(context).createService(null) as FensatroApi
                        val path = second as String
                        // The second argument of getPage is always an empty string here.
                        val request = api.getPage(path, "")
                            .m(RxSchedulers.io)
                            .j(RxSchedulers.main)
                        val resultEmitter = emitter as ObservableSource.ResultEmitter<Any?>
                        val onNext = FeedResultConsumer(repository, path, resultEmitter)
                        val onError = EmitterErrorConsumer(resultEmitter, 1)
                        val onComplete = RxFunctions.EMPTY_ACTION
                        request.d(LambdaObserver(onNext, onError, onComplete))
                    } else {
                        (emitter as ObservableSource.ResultEmitter<Any?>).onComplete()
                    }
                } else {
                    repository.clearLoad(key)
                    val resultEmitter = emitter as ObservableSource.ResultEmitter<Any?>
                    if (!resultEmitter.isDisposed()) {
                        BundleCallbacks.reportError("not_connected", resultEmitter)
                    }
                    // Only the page branch calls onComplete after reporting not_connected. Kinds 0
                    // and 1 leave it out.
                    resultEmitter.onComplete()
                }
                return
            }
        }
    }
}
