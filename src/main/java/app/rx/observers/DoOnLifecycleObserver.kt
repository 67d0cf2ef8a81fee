/*
 * Wraps a downstream Observer so that a consumer runs when the upstream subscription arrives and
 * an action runs when the chain is disposed. The observer hands itself downstream as the
 * Disposable, so disposal from downstream comes back through dispose(). The upstream field also
 * serves as the terminal flag: completion, error or disposal sets it to DISPOSED, and after that
 * no further terminal signal is passed on.
 */
package app.rx.observers

import io.reactivex.Observer
import app.disposables.Disposable
import app.disposables.helpers.DisposableUtils
import app.disposables.helpers.DisposableUtils.DISPOSED
import app.disposables.helpers.EmptyDisposable
import app.functions.ObserverDefaults
import app.reactive2.RxHooks
import app.analytics3.ActionRouter
import kotlin.jvm.internal.j_2

class DoOnLifecycleObserver<T>(
    val downstream: Observer<in T?>,
    val onSubscribeConsumer: ActionRouter,
    val onDisposeAction: ObserverDefaults.EmptyAction
) : Observer<T>, Disposable {
    var upstream: Disposable? = null

    override fun onNext(t: T) {
        downstream.onNext(t)
    }

    /**
     * If the subscribe consumer throws, the upstream is disposed and the downstream gets the error
     * through EmptyDisposable instead of a normal subscription.
     */
    override fun onSubscribe(d: Disposable) {
        val downstream1 = downstream
        try {
            onSubscribeConsumer.accept(d)
        } catch (e: Throwable) {
            j_2.v(e)
            d.dispose()
            this.upstream = DISPOSED
            EmptyDisposable.error(e, downstream1)
            return
        }

        if (DisposableUtils.validate(this.upstream, d)) {
            this.upstream = d
            downstream.onSubscribe(this)
        }
    }

    /**
     * The DISPOSED check makes the dispose action run at most once. If the action throws, the
     * exception goes to the global hook and the upstream is still disposed afterwards.
     */
    override fun dispose() {
        val d = upstream
        if (d != DISPOSED) {
            upstream = DISPOSED
            try {
                onDisposeAction.run()
            } catch (e: Throwable) {
                j_2.v(e)
                RxHooks.onError(e)
            }

            d!!.dispose()
        }
    }

    override fun onComplete() {
        if (upstream != DISPOSED) {
            upstream = DISPOSED
            downstream.onComplete()
        }
    }

    /**
     * An error that arrives after termination goes to the global hook instead of reaching the
     * downstream a second time.
     */
    override fun onError(t: Throwable) {
        if (upstream != DISPOSED) {
            upstream = DISPOSED
            downstream.onError(t)
        } else {
            RxHooks.onError(t)
        }
    }
}
