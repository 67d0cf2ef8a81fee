/*
 * Turns one HTTP call into an Observable that runs the call synchronously on subscription, using a
 * fresh clone for each observer. The observer gets a disposable that cancels that clone. After the
 * response is delivered, completion follows unless the call was cancelled. ResponseObservable and
 * ResultObservable subscribe to it and reshape its single response.
 */
package app.rx

import app.http.HttpRequestCall
import app.http.HttpResponse
import app.http.RequestCall
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import kotlin.jvm.internal.j_2
import app.reactive2.RxHooks

class CallObservable<T>(
        val call: HttpRequestCall
) : Observable<HttpResponse<T>>() {

    override fun subscribeActual(observer: Observer<in HttpResponse<T>>) {
        // Each observer works on its own copy of the call.
        val call = this.call.clone()
        // Handed over before execute, so the observer can cancel the blocking call.
        observer.onSubscribe(CallDisposable(call))

        var terminated = false
        try {
            val response = call.execute()
            // Each delivery re-checks cancellation, so a disposed observer gets no further
            // signals.
            if (!call.isCanceled) {
                observer.onNext(response)
            }
            if (!call.isCanceled) {
                // Set before onComplete, so an exception thrown from onComplete is reported to
                // RxHooks and is not followed by an onError after completion.
                terminated = true
                observer.onComplete()
            }
        } catch (t: Throwable) {
            j_2.v(t)
            if (terminated) {
                RxHooks.reportUndeliverable(t)
            } else if (!call.isCanceled) {
                try {
                    observer.onError(t)
                } catch (inner: Throwable) {
                    j_2.v(inner)
                    // If onError itself throws, both throwables are reported together.
                    RxHooks.reportUndeliverable(CompositeException(t, inner))
                }

            }
        }

    }

    class CallDisposable(val call: RequestCall<*>) : Disposable {

        override fun dispose() {
            call.cancel()
        }

        /**
         * Disposal state mirrors the call's cancellation, so cancelling the call counts as
         * disposing.
         */
        override fun isDisposed(): Boolean = call.isCanceled
    }
}
