/*
 * Marker interface: a Callable adding no methods of its own.
 */
package app.reactive;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
}
