/*
 * Handles a failure for an emitter in one of two ways, chosen by kind. Kind 0 reports "feed_error"
 * through BundleCallbacks unless the emitter is disposed; any other kind completes the emitter.
 */
package app.fensatro;

import app.bundle.BundleCallbacks;
import app.concurrency.ThrowingConsumer;
import io.reactivex.ObservableEmitter;

public final class ErrorConsumer implements ThrowingConsumer {

    public final int kind;
    public final ObservableEmitter callback;

    public ErrorConsumer(ObservableEmitter callback_, int kind_) {
        kind = kind_;
        callback = callback_;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                // The cast runs even though its result is unused, so an argument that is not a
                // Throwable throws ClassCastException; the same holds in the default branch.
                Throwable throwable = (Throwable)o;
                if (!callback.isDisposed()) {
                    BundleCallbacks.reportError("feed_error", callback);
                }
                break;
            }

            default:
                Throwable throwable = (Throwable)o;
                callback.onComplete();
                break;
        }
    }
}
