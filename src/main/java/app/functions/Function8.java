/*
 * Eight-argument function type whose invoke comes unchanged from Kotlin's Function8.
 */
package app.functions;

import kotlin.Function;

public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R>, kotlin.jvm.functions.Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> {
}
