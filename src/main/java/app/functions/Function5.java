/*
 * Five-argument function type whose invoke comes unchanged from Kotlin's Function5.
 */
package app.functions;

import kotlin.Function;

public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R>, kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
