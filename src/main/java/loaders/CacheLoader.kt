package loaders

import app.data.ContentCache
import app.data.FeedStoreHolder
import app.data.SectionFeedObserver
import app.data.SectionStateHandler
import app.data.SectionsObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed

/**
 * Loads video list rows from the cached video sections (ContentCache.database) each time the
 * section feed arrives (stored copy, then the network copy). [kind] picks the list:
 * 10 the video hub: the live streams row (the packages row while nothing is live, from the live
 * stream status of FeedStoreHolder's store), then a carousel per section (SectionFeedObserver);
 * 7 one category: the videos of the section whose id is [categoryId] (SectionsObserver).
 */
class CacheLoader @JvmOverloads constructor(
    private val cache: ContentCache,
    val kind: Int,
    private val categoryId: String? = null
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // The sections are fetched where they are subscribed to: once the fetch has completed, its
        // subject hands a later subscriber no feed.
        val rows: Observable<List<Any?>> = if (kind == 7) {
            cache.database.fetchVideoSections().concatMap { feed -> rowsOf { SectionsObserver(null, ArrayList<Any?>(), categoryId, it, kind).onNext(feed) } }
        } else {
            val store = FeedStoreHolder.getInstance(cache.database.context).store
            Observable.combineLatest(store.statusSignal.startWith(1), cache.database.fetchVideoSections(),
                BiFunction { status: Int, feed: VideoSectionFeed -> status to feed })
                .concatMap { (status, feed) ->
                    Observable.zip(
                        rowsOf { SectionStateHandler(FeedStoreHolder.getInstance(cache.database.context), ArrayList<Any?>(), it).accept(status) },
                        rowsOf { SectionFeedObserver(cache, ArrayList<Any?>(), it).onNext(feed) },
                        BiFunction { live: List<Any?>, carousels: List<Any?> -> live + carousels })
                }
        }
        val subscription = rows.subscribe({ list ->
            if (!emitter.isDisposed) {
                emitter.onNext(ArrayList(list))
            }
        }, { error: Throwable ->
            emitter.tryOnError(error)
        })
        emitter.setDisposable(subscription)
    }

    /** The rows an observer of the data layer emits for one value (none when it emits none). */
    private fun rowsOf(build: (ObservableEmitter<Any?>) -> Unit): Observable<List<Any?>> =
        Observable.create<Any?> { build(it) }.map { ArrayList(it as List<*>) as List<Any?> }.defaultIfEmpty(emptyList())
}
