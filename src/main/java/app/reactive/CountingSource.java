package app.reactive;

import app.disposables.Disposable;

/**
 * Combines CapacityQueue with Disposable, adding no methods of its own.
 */
public interface CountingSource<T> extends CapacityQueue<T>, Disposable {
}
