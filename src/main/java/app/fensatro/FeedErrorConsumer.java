/*
 * Handles a feed error by reporting "feed_error" with the result emitter through BundleCallbacks,
 * unless that emitter is already disposed.
 */
package app.fensatro;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import app.bundle.BundleCallbacks;

public final class FeedErrorConsumer implements Consumer {
    public final ObservableEmitter emitter;

    public FeedErrorConsumer(ObservableEmitter resultEmitter) {
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        if (!this.emitter.isDisposed()) {
            BundleCallbacks.reportError("feed_error", this.emitter);
        }
    }
}
