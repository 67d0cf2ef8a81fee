package app.reactive;

/**
 * Minimal queue contract of offer, poll, isEmpty and clear; poll may throw.
 */
public interface ItemQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    T poll() throws Exception;
}
