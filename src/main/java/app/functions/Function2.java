/*
 * Marks a two-argument function returning R as usable as Kotlin's Function2.
 */
package app.functions;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R>, kotlin.jvm.functions.Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
