package app.fensatro

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed

/**
 * The live streams answer of LiveStreamsRepository's network source: the stored streams are
 * replaced by the new list, which is then emitted, and the source completes.
 */
class LiveStreamCallback(
    private val kind: Int,
    private val repository: LiveStreamsRepository,
    private val emitter: ObservableEmitter<Any?>
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val streams = value as List<LiveStreamsFeed>
        val dao = repository.database.contentDao()
        dao.deleteAll()
        dao.insertAll(streams)
        if (!emitter.isDisposed) {
            emitter.onNext(streams)
            emitter.onComplete()
        }
    }
}
