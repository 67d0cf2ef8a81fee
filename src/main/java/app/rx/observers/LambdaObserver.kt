package app.rx.observers

import io.reactivex.Observer
import java.util.concurrent.atomic.AtomicReference
import app.disposables.Disposable
import app.disposables.helpers.DisposableUtils
import app.disposables.helpers.DisposableUtils.DISPOSED
import app.exceptions.CombinedException
import app.functions.ObserverDefaults
import app.reactive2.RxHooks
import app.concurrency.ThrowingConsumer
import app.concurrency.ThrowingRunnable
import kotlin.jvm.internal.j_2

/**
 * [Observer] implementation based on lambdas.
 *
 * @param <T> the value type
</T> */
class LambdaObserver<T>(
    public val onNextConsumer: ThrowingConsumer<in T>,
    public val onErrorConsumer: ThrowingConsumer<in Throwable>,
    public val onCompleteAction: ThrowingRunnable
) : AtomicReference<Disposable>(), Observer<T>, Disposable {
    /**
     * Always the empty default; it is not a constructor parameter.
     */
    val onSubscribeConsumer: ObserverDefaults.EmptyConsumer = ObserverDefaults.emptyConsumer

    val isDisposed: Boolean
        get() = get() == DISPOSED

    override fun onSubscribe(disposable: Disposable) {
        // The onSubscribe consumer runs only when this disposable was the first one stored.
        if (DisposableUtils.setOnce(this, disposable)) {
            try {
                this.onSubscribeConsumer.accept(this)
            } catch (ex: Throwable) {
                j_2.v(ex)
                // A failing onSubscribe consumer disposes the upstream and is reported through
                // onError.
                disposable.dispose()
                onError(ex)
            }

        }
    }

   override fun dispose() {
        DisposableUtils.dispose(this)
    }

    
    override fun onNext(t: T) {
        // Values arriving after disposal or termination are dropped.
        if (!isDisposed) {
            try {
                onNextConsumer.accept(t)
            } catch (e: Throwable) {
                // A throwing onNext consumer disposes the upstream and turns the exception into
                // onError.
                j_2.v(e)
                get()!!.dispose()
                onError(e)
            }

        }
    }

    override fun onComplete() {
        if (!isDisposed) {
            // DISPOSED is set before the action runs, so a re-entrant terminal call is ignored and
            // the action runs at most once.
            lazySet(DISPOSED)

            try {
                onCompleteAction.run()
            } catch (e: Throwable) {
                j_2.v(e)
                RxHooks.onError(e)
            }

        }
    }

    override fun onError(e: Throwable) {
        if (!isDisposed) {
            lazySet(DISPOSED)

            try {
                onErrorConsumer.accept(e)
            } catch (ex: Throwable) {
                j_2.v(ex)
                // A failing error consumer is combined with the original error, so neither is
                // lost.
                RxHooks.onError(CombinedException(e, ex))
            }

        } else {
            // Errors after termination are not dropped silently; they go to the global hook.
            RxHooks.onError(e)
        }
    }
}
