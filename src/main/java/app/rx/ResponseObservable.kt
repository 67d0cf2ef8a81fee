/*
 * Unwraps CallObservable's responses into their bodies. A successful raw response emits its body.
 * Any other response is turned into an HttpException error, and the completion that follows from
 * upstream is then held back. terminated records that the error has already ended the downstream.
 */
package app.rx

import app.http.HttpResponse
import app.reactive2.RxHooks
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import kotlin.jvm.internal.j_2

class ResponseObservable<T>(
        val upstream: CallObservable<T>
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        upstream.subscribe(ResponseObserver(observer))
    }

    class ResponseObserver<R>(
            val downstream: Observer<in R>
    ) : Observer<HttpResponse<R>> {
        /**
         * Set once an HTTP error has been sent downstream. Later signals check it so no second
         * terminal event is delivered.
         */
        var terminated = false

        override fun onSubscribe(disposable: Disposable) {
            downstream.onSubscribe(disposable)
        }

        override fun onNext(response: HttpResponse<R>) {
            // The body is passed on as is.
            if (response.raw.isSuccessful) {
                downstream.onNext(response.body)
            } else {
                terminated = true
                val t = HttpException(response)
                try {
                    // A throw from onError cannot be delivered, so it is reported together with
                    // the HttpException.
                    downstream.onError(t)
                } catch (inner: Throwable) {
                    j_2.v(inner)
                    RxHooks.reportUndeliverable(CompositeException(t, inner))
                }

            }
        }

        /**
         * CallObservable calls onComplete after onNext, so this drop is what keeps completion from
         * following an HTTP error.
         */
        override fun onComplete() {
            if (!terminated) {
                downstream.onComplete()
            }
        }

        override fun onError(throwable: Throwable) {
            if (!terminated) {
                downstream.onError(throwable)
            } else {
                // An upstream error arriving after the HTTP error has nowhere to go, so it is
                // wrapped and reported.
                val broken = AssertionError("This should never happen! Report as a bug with the full stacktrace.")
                broken.initCause(throwable)
                RxHooks.reportUndeliverable(broken)
            }
        }
    }
}
