/*
 * Marks a four-argument function returning R as usable as Kotlin's Function4.
 */
package app.functions;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R>, kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
