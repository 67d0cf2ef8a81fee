/*
 * Reports "feed_error" through BundleCallbacks to its emitter unless the emitter is disposed. The
 * received value is ignored, and the emitter is not completed here.
 */
package app.fensatro;

import app.bundle.BundleCallbacks;
import app.concurrency.ThrowingConsumer;
import io.reactivex.ObservableEmitter;

public final class FeedErrorConsumer2 implements ThrowingConsumer {

    public final ObservableEmitter callback;

    public FeedErrorConsumer2(ObservableEmitter callback_) {
        callback = callback_;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!callback.isDisposed()) {
            BundleCallbacks.reportError("feed_error", callback);
        }
    }
}
