package app.fensatro

import app.api.FensatroApi
import app.bundle.BundleCallbacks
import app.concurrency.ThrowingConsumer
import app.feeds.DomainUtils
import app.fixtures.ListItem
import app.prediction.api.PollServiceClient
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed
/* Imports of the library-internal part kept in comments below:
import androidx.media3.common.Format
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
*/

// Shared callback class; `kind` selects which remote fetch subscribe() performs. (A third role, a
// media3 analytics input-format lambda, only ran inside media3.)
class TaskAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ObservableOnSubscribe<Any?>, ThrowingConsumer<Any?> {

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
        val emitter = second as ObservableEmitter<Any?>
        emitter.onNext(items)
        emitter.onComplete()
    }

    /* Library internals merged into this class (media3 analytics input-format event); the app never calls it and it needs classes that aren't served, so it is not built:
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
    */
    /**
     * kind 0 uses ContentFeedRepository, kind 1 NewsRepository, and any other value
     * MatchRepository. In every case `first` is the load key and `second` the request string.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            0 -> {
                val repository = target as ContentFeedRepository
                val key = first as String
                val url = second as String
                if (DomainUtils.isConnected(repository.context)) {
                    // When shouldLoad refuses, kind 0 still fetches if the status is 1. Any other
                    // status completes without emitting.
                    if (!repository.shouldLoad(key)) {
                        // The status is read under statusLock. A null status throws at the `!!`
                        // below.
                        val status = synchronized(repository.lock) {
                            repository.lastPlayedId
                        }
                        if (status!! != 1) {
                            emitter.onComplete()
                            return
                        }
                    }
                    val request = (PollServiceClient(repository.context).createService(null) as FensatroApi)
                        .getContent(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val resultEmitter = emitter
                    val onNext = FeedConsumer(repository, resultEmitter, url)
                    val onError = ErrorConsumer(resultEmitter, 0)
                    val onComplete = Functions.EMPTY_ACTION
                    request.subscribe(onNext, onError, onComplete)
                } else {
                    // When offline, the key goes to clearLoad first. The error is reported only to
                    // an emitter that has not been disposed.
                    repository.clearLoad(key)
                    val resultEmitter = emitter
                    if (!resultEmitter.isDisposed()) {
                        BundleCallbacks.reportError("not_connected", resultEmitter)
                    }
                }
                return
            }
            1 -> {
                val repository = target as NewsRepository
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
                        val request = api.getNewsContent(null, clubId, second as String)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val resultEmitter = emitter
                        // The fetched content is emitted and the stream completes.
                        val onNext = Consumer<Any> { content ->
                            resultEmitter.onNext(content)
                            resultEmitter.onComplete()
                        }
                        val onError = EmitterErrorHandler(resultEmitter, 2)
                        val onComplete = Functions.EMPTY_ACTION
                        request.subscribe(onNext, onError, onComplete)
                    } else {
                        emitter.onComplete()
                    }
                } else {
                    repository.clearLoad(key)
                    val resultEmitter = emitter
                    if (!resultEmitter.isDisposed()) {
                        BundleCallbacks.reportError("not_connected", resultEmitter)
                    }
                }
                return
            }
            else -> {
                val repository = target as MatchRepository
                val context = repository.context
                val connected = DomainUtils.isConnected(context)
                val key = first as String
                if (connected) {
                    if (repository.shouldLoad(key)) {
                        val api = PollServiceClient(context).createService(null) as FensatroApi
                        val path = second as String
                        // The second argument of getFixtureSingle is always an empty string here.
                        val request = api.getFixtureSingle(path, "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val resultEmitter = emitter
                        val onNext = FeedConsumer(repository, path, resultEmitter)
                        val onError = ErrorConsumer(resultEmitter, 1)
                        val onComplete = Functions.EMPTY_ACTION
                        request.subscribe(onNext, onError, onComplete)
                    } else {
                        emitter.onComplete()
                    }
                } else {
                    repository.clearLoad(key)
                    val resultEmitter = emitter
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
