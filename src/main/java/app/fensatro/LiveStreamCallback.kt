package app.fensatro

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed

/**
 * The live streams answer of LiveStreamsRepository's network source: the stored streams are
 * replaced by the new list (in the background), which is emitted, and the source completes.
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
        // Stored on a new thread: the answer comes on the main thread, where the database refuses
        // queries.
        Thread {
            dao.deleteAll()
            dao.insertAll(streams)
        }.start()
        if (!emitter.isDisposed) {
            emitter.onNext(streams)
            emitter.onComplete()
        }
    }
}
