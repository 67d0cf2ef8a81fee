package app.fensatro;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import app.bundle.BundleCallbacks;

/**
 * Error consumer. Mode 0 and any other value report "feed_error"; mode 1 passes the throwable to
 * the emitter. Every mode acts only when the emitter's b() returns false.
 */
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
                ObservableEmitter resultEmitter = this.emitter;
                if (!resultEmitter.isDisposed()) {
                    // Only the fixed code and the emitter are passed on; the throwable itself is
                    // not.
                    BundleCallbacks.reportError("feed_error", resultEmitter);
                    return;
                }
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                ObservableEmitter resultEmitter2 = this.emitter;
                if (!resultEmitter2.isDisposed()) {
                    // The original throwable reaches the stream unchanged.
                    resultEmitter2.onError(th2);
                    return;
                }
                return;
            default:
                Throwable th3 = (Throwable) obj;
                ObservableEmitter resultEmitter3 = this.emitter;
                if (!resultEmitter3.isDisposed()) {
                    BundleCallbacks.reportError("feed_error", resultEmitter3);
                    return;
                }
                return;
        }
    }
}
