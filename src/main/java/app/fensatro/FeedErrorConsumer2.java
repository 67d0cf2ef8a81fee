package app.fensatro;

import app.bundle.BundleCallbacks;
import app.concurrency.ThrowingConsumer;
import app.rx.create.EmitterObservable.ResultEmitter;

public final class FeedErrorConsumer2 implements ThrowingConsumer {

    public final ResultEmitter callback;

    public FeedErrorConsumer2(ResultEmitter callback_) {
        callback = callback_;
    }

    /**
     * Reports "feed_error" only to a still-subscribed emitter. The thrown value is ignored and
     * nothing completes here.
     */
    @Override
    public void accept(Object o) throws Exception {
        if (!callback.isDisposed()) {
            BundleCallbacks.reportError("feed_error", callback);
        }
    }
}
