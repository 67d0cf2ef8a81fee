package app.functions;

import core.FunctionBase;

/**
 * Function type taking three arguments and returning R.
 */
public interface Function3<P1, P2, P3, R> extends FunctionBase<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
