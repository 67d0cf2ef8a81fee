package app.fensatro;

import app.concurrency.ThrowingConsumer;
import app.rx.observable.EmitterObservable.ResultEmitter;

/**
 * Turns any error into normal completion, so subscribers see an empty result instead of onError.
 */
public final class ErrorHandler implements ThrowingConsumer {

    public final ResultEmitter observer;

    public ErrorHandler(ResultEmitter observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object data) throws Exception {
        Throwable throwable = (Throwable) data;
        this.observer.onComplete();
    }
}
