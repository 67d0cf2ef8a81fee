/*
 * Marks a one-argument function from P1 to R as usable as Kotlin's Function1.
 */
package app.functions;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R>, kotlin.jvm.functions.Function1<P1, R> {
    R invoke(P1 p1);
}
