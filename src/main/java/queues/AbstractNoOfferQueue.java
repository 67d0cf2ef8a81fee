/*
 * A base for AtomicInteger-backed queues that reject offer: every call to offer throws
 * UnsupportedOperationException, so items must enter these queues by some other method.
 */
package queues;

import app.reactive.TrackedQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractNoOfferQueue<T> extends AtomicInteger implements TrackedQueue<T> {
    @Override
    public final boolean offer(T obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
