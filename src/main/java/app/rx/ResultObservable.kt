/*
 * Adapts CallObservable so that ordinary failures never reach the downstream as errors. Each
 * response, and also each upstream error, becomes a Result built with 0 passed through onNext. An
 * upstream error is then followed by onComplete. The downstream sees onError only when creating or
 * delivering that Result throws.
 */
package app.rx

import app.http.HttpResponse
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import kotlin.jvm.internal.j_2
import app.reactive2.RxHooks

class ResultObservable<T>(
        val upstream: CallObservable<T>
) : Observable<app.rx.Result<T>>() {

    override fun subscribeActual(observer: Observer<in app.rx.Result<T>>) {
        upstream.subscribe(ResultObserver(observer))
    }

    class ResultObserver<R>(
            val downstream: Observer<in app.rx.Result<R>>
    ) : Observer<HttpResponse<R>> {

        override fun onSubscribe(disposable: Disposable) {
            downstream.onSubscribe(disposable)
        }

        override fun onNext(response: HttpResponse<R>?) {
            if (response == null) {
                // Thrown inside CallObservable's try, so it comes back as onError, which still
                // emits a Result and completes.
                throw NullPointerException("response == null")
            }
            downstream.onNext(app.rx.Result<R>(0))
        }

        override fun onError(throwable: Throwable?) {
            try {
                if (throwable == null) {
                    throw NullPointerException("error == null")
                }
                // The throwable is not carried into the Result; only its presence is checked.
                downstream.onNext(app.rx.Result<R>(0))
            } catch (t: Throwable) {
                try {
                    downstream.onError(t)
                } catch (inner: Throwable) {
                    j_2.v(inner)
                    RxHooks.reportUndeliverable(CompositeException(t, inner))
                }

                return
            }

            downstream.onComplete()
        }

        override fun onComplete() {
            // Normal completion after a response is passed through.
            downstream.onComplete()
        }
    }
}
