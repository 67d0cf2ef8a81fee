package app.functions;

import core.FunctionBase;

/**
 * Function type taking one argument and returning R.
 */
public interface Function1<P1, R> extends FunctionBase<R> {
    R invoke(P1 p1);
}
