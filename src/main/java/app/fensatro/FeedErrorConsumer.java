package app.fensatro;

import app.bundle.BundleCallbacks;

public final class FeedErrorConsumer implements F2.d {
    public final M2.d.a_2 emitter;

    public FeedErrorConsumer(M2.d.a_2 resultEmitter) {
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        // Reports through BundleCallbacks only when the emitter's b() returns false.
        if (!this.emitter.b()) {
            BundleCallbacks.reportError("feed_error", this.emitter);
        }
    }
}
