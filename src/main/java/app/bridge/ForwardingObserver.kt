package app.bridge

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

/**
 * Forwards a repository load into [subject], which the screen observes: values and errors go on,
 * completion ends only this load (the subject stays open for the next one).
 */
class ForwardingObserver<T : Any>(private val repository: Any?, private val subject: Subject<T>) : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(value: T) {
        subject.onNext(value)
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun onComplete() {}
}
