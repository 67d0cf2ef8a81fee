package app.fensatro;

import app.bundle.BundleCallbacks;

/**
 * Error consumer. Mode 0 and any other value report "feed_error"; mode 1 passes the throwable to
 * the emitter. Every mode acts only when the emitter's b() returns false.
 */
public final class ErrorHandler2 implements F2.d {
    public final int mode;
    public final M2.d.a_2 emitter;

    public ErrorHandler2(M2.d.a_2 emitter, int mode) {
        this.mode = mode;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                M2.d.a_2 resultEmitter = this.emitter;
                if (!resultEmitter.b()) {
                    // Only the fixed code and the emitter are passed on; the throwable itself is
                    // not.
                    BundleCallbacks.reportError("feed_error", resultEmitter);
                    return;
                }
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                M2.d.a_2 resultEmitter2 = this.emitter;
                if (!resultEmitter2.b()) {
                    // The original throwable reaches the stream unchanged.
                    resultEmitter2.d(th2);
                    return;
                }
                return;
            default:
                Throwable th3 = (Throwable) obj;
                M2.d.a_2 resultEmitter3 = this.emitter;
                if (!resultEmitter3.b()) {
                    BundleCallbacks.reportError("feed_error", resultEmitter3);
                    return;
                }
                return;
        }
    }
}
