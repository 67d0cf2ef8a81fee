package repository

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Gathers the lists of [repository]'s store into [items]; [delivered] keeps what was last handed on.
 * On completion the gathered items go to [emitter], which then completes; an error goes on as is.
 */
class ListObserver(
    val repository: ListRepository,
    val items: ArrayList<Any>,
    val delivered: ArrayList<Any>,
    val emitter: ObservableEmitter<Any?>,
    val kind: Int,
) : Observer<List<Any?>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(value: List<Any?>) {
        value.filterNotNullTo(items)
    }

    override fun onError(e: Throwable) {
        if (!emitter.isDisposed) emitter.onError(e)
    }

    override fun onComplete() {
        delivered.clear()
        delivered.addAll(items)
        if (!emitter.isDisposed) {
            emitter.onNext(ArrayList<Any>(items))
            emitter.onComplete()
        }
    }
}
