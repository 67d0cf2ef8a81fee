/*
 * Turns an upstream error into normal completion of the wrapped emitter. The Throwable is cast but
 * not passed on, so subscribers see onComplete rather than onError.
 */
package app.fensatro;

import app.concurrency.ThrowingConsumer;
import io.reactivex.ObservableEmitter;

public final class ErrorHandler implements ThrowingConsumer {

    public final ObservableEmitter observer;

    public ErrorHandler(ObservableEmitter observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object data) throws Exception {
        Throwable throwable = (Throwable) data;
        this.observer.onComplete();
    }
}
