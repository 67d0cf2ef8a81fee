/*
 * Subscribes a source Single on a given scheduler and relays its single success or error to the
 * downstream observer. subscribeActual creates the bridging observer, hands it downstream first so
 * downstream can cancel, then schedules it; when the scheduler runs it, run subscribes the source
 * with the bridge. The bridge keeps the source's disposable in its own reference and the scheduled
 * task's in disposables, and dispose clears both.
 */
package app.paging;

import app.disposables.AtomicDisposable;
import app.disposables.SubscriptionUtils;

import app.rx.Disposable;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSingle<T> extends Single<T> {

    public final Single source;

    public final Scheduler scheduler;

    public SubscribeOnSingle(Single source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        SubscribeOnObserver obj = new SubscribeOnObserver(observer, this.source);
        observer.c(obj);
        Disposable task = this.scheduler.scheduleDirect(obj);
        AtomicDisposable disposables = obj.disposables;
        // The scheduled task is stored after scheduling, so dispose, which also disposes
        // disposables, reaches it.
        SubscriptionUtils.replace(disposables, task);
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {

        public final SingleObserver<? super T> downstream;

        public final AtomicDisposable disposables;

        public final Single upstream;

        public SubscribeOnObserver(SingleObserver downstream, Single source) {
            this.downstream = downstream;
            this.upstream = source;
            this.disposables = new AtomicDisposable();
        }

        @Override
        public final void c(Disposable d) {
            // setOnce records the source's disposable in this reference when the source subscribes
            // the bridge.
            SubscriptionUtils.setOnce(this, d);
        }

        @Override
        public final void dispose() {
            SubscriptionUtils.dispose(this);

            AtomicDisposable d = this.disposables;
            SubscriptionUtils.dispose(d);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public final void run() {
            this.upstream.subscribe(this);
        }
    }
}
