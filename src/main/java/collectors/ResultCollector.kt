package collectors

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

/**
 * Collects the rows a loader emits into [results] and passes each new list on to [subject];
 * errors go to the subject too. [kind] names the call site.
 */
class ResultCollector(val kind: Int, private val results: ArrayList<Any?>, private val subject: Subject<Any>) :
    Observer<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(value: Any) {
        results.clear()
        if (value is Collection<*>) results.addAll(value) else results.add(value)
        subject.onNext(ArrayList(results))
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun onComplete() {}
}
