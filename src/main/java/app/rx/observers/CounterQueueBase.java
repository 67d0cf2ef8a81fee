package app.rx.observers;

import app.reactive.CountingSource;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract queue base whose inherited AtomicInteger value is free for subclass state. offer always
 * throws, so subclasses supply values through poll.
 */
public abstract class CounterQueueBase<T> extends AtomicInteger implements CountingSource<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
