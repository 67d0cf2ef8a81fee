package app.reactive;

import app.flow.Subscription;

/**
 * Joins CapacityQueue with Subscription, adding no methods of its own.
 */
public interface TrackedQueue<T> extends CapacityQueue<T>, Subscription {
}
