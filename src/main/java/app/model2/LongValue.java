/*
 * Immutable holder for a single long value, set once in the constructor.
 */
package app.model2;

public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
