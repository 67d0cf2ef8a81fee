package app.reactive;

import io.reactivex.g_2;

/**
 * Extends g_2 and adds a boolean test on a single value.
 */
public interface PredicateSource<T> extends g_2<T> {
    boolean test(T value);
}
