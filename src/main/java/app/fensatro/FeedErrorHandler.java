package app.fensatro;

import app.bundle.BundleCallbacks;
import app.concurrency.ThrowingConsumer;
import app.rx.observable.EmitterObservable.ResultEmitter;

/**
 * Reports errors under "feed_error" but never ends the emitter itself.
 */
public final class FeedErrorHandler implements ThrowingConsumer {

    public final ResultEmitter observer;

    public FeedErrorHandler(ResultEmitter observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object data) throws Exception {
        Throwable throwable = (Throwable) data;
        ResultEmitter resultEmitter = this.observer;
        // Nothing is reported once the subscriber has disposed.
        if (!resultEmitter.isDisposed()) {
            BundleCallbacks.reportError("feed_error", resultEmitter);
        }

    }
}
