package app.ui2

import app.data.ScopedRepository
import io.reactivex.ObservableEmitter

/**
 * Receives the mapped feed items of a scoped repository: the shared list is refilled with them
 * and passed on, then the load completes.
 */
class FeedResultHandler(
    private val feeds: ArrayList<Any?>,
    private val repository: ScopedRepository,
    private val emitter: ObservableEmitter<Any?>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        feeds.clear()
        (result as List<*>?)?.let { feeds.addAll(it) }
        emitter.onNext(feeds)
        emitter.onComplete()
    }
}
