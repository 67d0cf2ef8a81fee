package app.reactive;

import io.reactivex.k_2;

/**
 * Returns a k_2 of T from its single method, supplySingle.
 */
public interface SingleSupplier<T> {
    k_2<T> supplySingle();
}
