/*
 * Reports a failure as "feed_error" through BundleCallbacks, passing the emitter. This happens
 * only while the emitter is not disposed, and the Throwable itself is not forwarded.
 */
package app.fensatro;

import app.bundle.BundleCallbacks;
import app.concurrency.ThrowingConsumer;
import io.reactivex.ObservableEmitter;

public final class FeedErrorHandler implements ThrowingConsumer {

    public final ObservableEmitter observer;

    public FeedErrorHandler(ObservableEmitter observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object data) throws Exception {
        Throwable throwable = (Throwable) data;
        if (!this.observer.isDisposed()) {
            BundleCallbacks.reportError("feed_error", this.observer);
        }

    }
}
