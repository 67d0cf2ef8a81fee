package app.reactive;

/**
 * Marker subtype of ItemQueue adding no methods of its own.
 */
public interface SimpleQueue<T> extends ItemQueue<T> {
}
