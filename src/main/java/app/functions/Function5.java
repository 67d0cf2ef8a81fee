package app.functions;

import core.FunctionBase;

/**
 * Function type with five parameter types and result R.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends FunctionBase<R> {
}
