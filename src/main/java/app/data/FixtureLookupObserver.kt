package app.data

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Collects the match's event lists into listBundles and, once the source completes, emits the
 * collected list on the emitter of TaskDispatcher2 kind 7 and completes it.
 */
class FixtureLookupObserver(
    val listBundles: ArrayList<Any>,
    val listNotifications: ArrayList<Any>,
    val repository: MatchEventsRepository,
    val matchId: String,
    val emitter: ObservableEmitter<Any>
) : Observer<List<Any?>> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(events: List<Any?>) {
        for (event in events) {
            if (event != null) {
                listBundles.add(event)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }

    override fun onComplete() {
        emitter.onNext(listBundles)
        emitter.onComplete()
    }
}
