package app.observers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

/**
 * Hands each list a load produces to a shared subject: [items] holds the latest list, and the
 * subject gets a copy of it. Errors and completion end only this load, not the shared subject.
 */
class CollectingObserver(
    private val kind: Int,
    private val items: ArrayList<Any?>,
    private val subject: Subject<Any?>
) : Observer<Any?> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(value: Any) {
        items.clear()
        if (value is List<*>) items.addAll(value) else items.add(value)
        subject.onNext(ArrayList(items))
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
