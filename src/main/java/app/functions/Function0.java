package app.functions;

import core.FunctionBase;

/**
 * Function type taking no arguments and returning R.
 */
public interface Function0<R> extends FunctionBase<R> {
    R invoke();
}
