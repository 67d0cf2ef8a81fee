package app.functions;

import core.FunctionBase;

/**
 * Function type with seven parameter types and result R.
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends FunctionBase<R> {
}
