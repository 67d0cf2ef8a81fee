package app.fensatro

import app.api.FensatroApi
import app.bundle.BundleCallbacks
import app.feeds.DomainUtils
import app.prediction.api.PollServiceClient
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed

/**
 * One class for several request steps; kind picks the role and how owner, first and second are
 * read (a mismatched kind fails with ClassCastException):
 * - 0, a Consumer of a fixture's commentary: owner the CommentaryCache, first the fixture id,
 *   second the emitter. The feed is merged into the cache, stored, emitted, and the stream ends.
 * - 1, an ObservableOnSubscribe for the latest news categories: owner the NewsRepository, first
 *   the load key, second the Authorization value (null when signed out).
 * - 2, an ObservableOnSubscribe for a video session (the KSession request of MultiActionTask):
 *   owner the QuizViewModel, first the session id, second the key.
 * - 4, a Consumer of a match-centre feed: owner the Match, first the list to refill, second the
 *   emitter; the list is emitted and the source's completion ends the stream.
 */
class FeedRequestHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ObservableOnSubscribe<Any?>, Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val cache = owner as CommentaryCache
                val fixtureId = first as String
                val emitter = second as ObservableEmitter<Any?>
                val feed = value as EventCommentaryFeed
                cache.mergeFeed(fixtureId, feed)
                cache.markFetched(fixtureId)
                // run(), not start(): the feed is stored before it is emitted.
                Thread(CommentaryCacheWriter(cache, feed, fixtureId)).run()
                emitter.onNext(feed)
                emitter.onComplete()
            }
            else -> {
                val items = first as ArrayList<Any?>
                val emitter = second as ObservableEmitter<Any?>
                items.clear()
                if (value is Collection<*>) {
                    items.addAll(value)
                } else if (value != null) {
                    items.add(value)
                }
                emitter.onNext(items)
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            1 -> {
                val repository = owner as NewsRepository
                val key = first as String
                val authorization = second as String?
                val context = repository.context
                if (DomainUtils.isConnected(context) && repository.shouldLoad(key)) {
                    val api = PollServiceClient(context).createService(null) as FensatroApi
                    // ResultCallback kind 0 stores the categories, then emits them and completes.
                    val saver = ResultCallback(0, emitter, repository)
                    api.getLatestNews(authorization, repository.remote.getClubId())
                        .subscribeOn(Schedulers.io())
                        .subscribe(Consumer<Any?> { saver.invoke(it) }, ErrorConsumer(emitter, 0), Functions.EMPTY_ACTION)
                } else {
                    // Offline, the load mark is cleared and "not_connected" is reported; a load
                    // that is not due just completes.
                    repository.clearLoad(key)
                    if (!DomainUtils.isConnected(context) && !emitter.isDisposed) {
                        BundleCallbacks.reportError("not_connected", emitter)
                    }
                    emitter.onComplete()
                }
            }
            else -> MultiActionTask(owner, 1, first, second).subscribe(emitter)
        }
    }
}
