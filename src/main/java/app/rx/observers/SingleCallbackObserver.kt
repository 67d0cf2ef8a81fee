/*
 * Turns a success callback and an error callback into a SingleObserver that is also its own
 * Disposable, keeping the upstream in the AtomicReference it extends. Each terminal event first
 * marks the reference DISPOSED and then calls its callback. If a callback throws, the exception
 * goes to the global error hook; for onError it is paired with the original error in a
 * CombinedException.
 */
package app.rx.observers

import io.reactivex.SingleObserver
import java.util.concurrent.atomic.AtomicReference
import app.disposables.Disposable
import app.disposables.helpers.DisposableUtils
import app.auth.ui.CallbackAdapter
import app.exceptions.CombinedException
import app.reactive2.RxHooks
import app.feeds.DelegatingAction
import kotlin.jvm.internal.j_2

/**
 * Wraps a single onSuccess consumer, onError consumer into a [SingleObserver].
 *
 * @param <T> the value type
</T> */
class SingleCallbackObserver<T>(
    public val successConsumer: CallbackAdapter,
    public val errorConsumer: DelegatingAction
) : AtomicReference<Disposable>(), SingleObserver<T>, Disposable {


    override fun onSubscribe(d: Disposable) {
        // Only the first subscription is stored; dispose() acts on whatever reference setOnce
        // kept.
        DisposableUtils.setOnce(this, d)
    }

    override fun dispose() {
        DisposableUtils.dispose(this)
    }

    override fun onError(e: Throwable) {
        lazySet(DisposableUtils.DISPOSED)
        try {
            errorConsumer.accept(e)
        } catch (exc: Throwable) {
            j_2.v(exc)
            RxHooks.onError(CombinedException(e, exc))
        }
    }

    override fun onSuccess(t: T) {
        lazySet(DisposableUtils.DISPOSED)
        try {
            successConsumer.accept(t)
        } catch (e: Throwable) {
            j_2.v(e)
            RxHooks.onError(e)
        }
    }
}
