/*
 * Consumes a Throwable for an ObservableEmitter and picks by mode what to do while the emitter is
 * still live: mode 1 forwards the error itself, while mode 0 and any other mode report
 * "feed_error" through BundleCallbacks instead.
 */
package app.fensatro;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import app.bundle.BundleCallbacks;

public final class ErrorHandler2 implements Consumer {
    public final int mode;
    public final ObservableEmitter emitter;

    public ErrorHandler2(ObservableEmitter emitter, int mode) {
        this.mode = mode;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                // Each branch does nothing once the emitter is disposed, so a cancelled
                // subscription gets no late signal.
                if (!this.emitter.isDisposed()) {
                    BundleCallbacks.reportError("feed_error", this.emitter);
                    return;
                }
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(th2);
                    return;
                }
                return;
            default:
                Throwable th3 = (Throwable) obj;
                if (!this.emitter.isDisposed()) {
                    BundleCallbacks.reportError("feed_error", this.emitter);
                    return;
                }
                return;
        }
    }
}
