/*
 * Base for an observer that sits between an upstream source and a downstream observer and passes
 * itself downstream as both the disposable and the queue. On subscription it keeps the upstream
 * Disposable. When that Disposable is also a CountingSource, it becomes the queue that fusion
 * requests, clear and isEmpty forward to. The done flag lets only the first terminal signal reach
 * downstream.
 */
package app.rx.observers;

import disposables.Disposable;
import app.disposables.SubscriptionUtils;
import app.reactive.CountingSource;
import app.reactive2.RxHooks;
import io.reactivex.o_2;

public abstract class BasicFuseableObserver<T, R> implements o_2<T>, CountingSource<R> {
    public final o_2<? super R> downstream;
    public Disposable upstream;
    public CountingSource<T> queue;
    public boolean done;
    public int sourceMode;

    public BasicFuseableObserver(o_2<? super R> actual) {
        this.downstream = actual;
    }

    @Override
    public int requestFusion(int mode) {
        CountingSource<T> qs = this.queue;
        // Forward the request to the upstream queue unless flag 4 is set.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                // sourceMode keeps the granted mode, while a refusal of 0 leaves any earlier mode
                // in place.
                sourceMode = m;
            }

            return m;
        }
        return 0;
    }

    @Override
    public final void c(Disposable d) {
        // The Disposable is stored and this observer passed downstream only when validate returns
        // true.
        if (SubscriptionUtils.validate(this.upstream, d)) {
            this.upstream = d;
            // A non-CountingSource upstream leaves queue null, so requestFusion then answers 0.
            if (d instanceof CountingSource) {
                this.queue = (CountingSource<T>) d;
            }

            downstream.c(this);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        // A terminal signal that arrives after done goes to RxHooks.reportUndeliverable instead of
        // downstream.
        if (done) {
            RxHooks.reportUndeliverable(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
