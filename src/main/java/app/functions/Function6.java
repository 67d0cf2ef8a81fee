/*
 * Six-argument function type whose invoke comes unchanged from Kotlin's Function6.
 */
package app.functions;

import kotlin.Function;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R>, kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
}
