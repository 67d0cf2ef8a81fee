/*
 * Sits between an upstream source and a downstream subscriber, and uses its own AtomicInteger
 * value as a guard so that onNext never overlaps terminal delivery. onError and onComplete record
 * the end in the AtomicThrowable, and the thread whose own step finds the counter at zero delivers
 * it through terminate. Requests made before the upstream subscription arrives are summed in
 * requested and flushed once onSubscribe stores that subscription.
 */
package app.reactive3;

import backpressure.BackpressureHelper;

import app.media.dispatch.BundleFactory;

import errors.AtomicThrowable;

import flowable.FlowableSubscriber;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import streams.Subscriber;
import streams.Subscription;
import subscriptions.SubscriptionHelper;

// Forwards events downstream while enforcing the positive-request and single-subscription rules.
public final class ReactiveSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
    public final Subscriber<? super T> downstream;
    public final AtomicThrowable queue;
    public final AtomicLong requested;
    public final AtomicReference<Subscription> subscription;
    public volatile boolean done;
    public final AtomicBoolean once;

    public ReactiveSubscriber(Subscriber<? super T> actual) {
        this.downstream = actual;
        this.queue = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference<>();
        this.once = new AtomicBoolean();
    }

    @Override
    public final void onNext(T t) {
        // Emission happens only while the counter is 0. If a terminal call raises the counter
        // during onNext, for example from 1 to 2, the decrement lands on 1 instead of 0, and this
        // thread then delivers the termination.
        if (get() == 0 && compareAndSet(0, 1)) {
            Subscriber<? super T> actual = this.downstream;
            actual.onNext(t);
            if (decrementAndGet() != 0) {
                this.queue.terminate(actual);
            }
        }
    }

    @Override
    public final void cancel() {
        if (!this.done) {
            SubscriptionHelper.cancel(this.subscription);
        }
    }

    @Override
    public final void request(long n) {
        // A zero or negative amount, such as 0, cancels upstream and reports an
        // IllegalArgumentException through onError instead of requesting anything.
        if (n <= 0) {
            cancel();
            this.onError(new IllegalArgumentException(BundleFactory.concat(n, "§3.9 violated: positive request amount required but it was ")));
        } else {
            AtomicReference<Subscription> subscriptionRef = this.subscription;
            AtomicLong requestedAmount = this.requested;
            Subscription current = subscriptionRef.get();
            if (current != null) {
                current.request(n);
            } else if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requestedAmount, n);
                // The reference is read again after adding because onSubscribe may have stored the
                // subscription in between; getAndSet(0) ensures that only one of the two paths
                // requests the pending amount.
                Subscription latest = subscriptionRef.get();
                if (latest != null) {
                    long andSet = requestedAmount.getAndSet(0);
                    if (andSet != 0) {
                        latest.request(andSet);
                    }
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (this.once.compareAndSet(false, true)) {
            // Downstream is handed this object before upstream is stored, so any request it makes
            // right away is accumulated and then flushed below.
            this.downstream.onSubscribe(this);
            AtomicReference<Subscription> subscriptionRef = this.subscription;
            AtomicLong requestedAmount = this.requested;
            if (SubscriptionHelper.setOnce(subscriptionRef, s)) {
                long andSet = requestedAmount.getAndSet(0);
                if (andSet != 0) {
                    s.request(andSet);
                }
            }
        } else {
            s.cancel();
            this.cancel();
            this.onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        Subscriber<? super T> actual = this.downstream;
        AtomicThrowable queue = this.queue;
        if (getAndIncrement() == 0) {
            queue.terminate(actual);
        }
    }

    @Override
    public final void onError(Throwable error) {
        this.done = true;
        Subscriber<? super T> actual = this.downstream;
        AtomicThrowable queue = this.queue;
        if (queue.addThrowable(error) && getAndIncrement() == 0) {
            queue.terminate(actual);
        }
    }
}
