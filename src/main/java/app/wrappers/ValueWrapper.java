/*
 * Final, empty generic subclass of BaseValue that adds no members of its own.
 */
package app.wrappers;

import values.BaseValue;

public final class ValueWrapper<T> extends BaseValue<T> {
}
