/*
 * Adapts three callbacks into an RxJava Observer that is also its own Disposable, keeping the
 * upstream subscription in the AtomicReference it extends. The reference holds the upstream until
 * a terminal event or disposal replaces it with DISPOSED. Each event method checks that state
 * first, so no callback runs after termination. An onNext failure disposes the upstream and is
 * turned into onError, while failures inside the terminal callbacks go to the RxJavaPlugins error
 * hook.
 */
package app.rx.observers

import io.reactivex.Observer
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper as DisposableUtils
import io.reactivex.internal.disposables.DisposableHelper.DISPOSED
import io.reactivex.exceptions.CompositeException as CombinedException
import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins as RxHooks
import io.reactivex.functions.Consumer as ThrowingConsumer
import io.reactivex.functions.Action as ThrowingRunnable
import io.reactivex.exceptions.Exceptions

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
     * This is fixed to Functions.emptyConsumer(), so accepting the subscription in onSubscribe has
     * no effect.
     */
    val onSubscribeConsumer: ThrowingConsumer<in Disposable> = Functions.emptyConsumer()

    override fun isDisposed(): Boolean = get() == DISPOSED

    override fun onSubscribe(disposable: Disposable) {
        // setOnce stores only the first subscription. A later one is disposed by the helper and
        // does not replace the stored one.
        if (DisposableUtils.setOnce(this, disposable)) {
            try {
                this.onSubscribeConsumer.accept(this)
            } catch (ex: Throwable) {
                Exceptions.throwIfFatal(ex)
                disposable.dispose()
                onError(ex)
            }

        }
    }

   override fun dispose() {
        DisposableUtils.dispose(this)
    }

    
    override fun onNext(t: T & Any) {
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t)
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                get()!!.dispose()
                onError(e)
            }

        }
    }

    override fun onComplete() {
        if (!isDisposed()) {
            // The observer is marked terminated before the action runs, so a call made from inside
            // the action sees isDisposed() as true and is ignored.
            lazySet(DISPOSED)

            try {
                onCompleteAction.run()
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                RxHooks.onError(e)
            }

        }
    }

    override fun onError(e: Throwable) {
        if (!isDisposed()) {
            lazySet(DISPOSED)

            try {
                onErrorConsumer.accept(e)
            } catch (ex: Throwable) {
                Exceptions.throwIfFatal(ex)
                // When the error consumer itself throws, the original error and the new one are
                // reported together as a CompositeException.
                RxHooks.onError(CombinedException(e, ex))
            }

        } else {
            // An error that arrives after termination is still reported through the global hook.
            RxHooks.onError(e)
        }
    }
}
