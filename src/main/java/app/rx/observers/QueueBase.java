/*
 * Base for CountingSource queues that refuses offer by throwing UnsupportedOperationException.
 */
package app.rx.observers;

import app.reactive.CountingSource;

public abstract class QueueBase<T> implements CountingSource<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
