/*
 * Picks one of five no-argument calls on getMessageVersion by the selector set in the constructor,
 * and runs it anew each time invoke is called.
 */
package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderF implements Function0 {
    public final int selector;
    public IndexedProviderF(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 3 each have a case, for example 2 runs q. Any other int, negative or from 4
        // upward, runs y0.
        switch (this.selector) {
            case 0:
                return getMessageVersion.E();
            case 1:
                return getMessageVersion.l0();
            case 2:
                return getMessageVersion.q();
            case 3:
                return getMessageVersion.J1();
            default:
                return getMessageVersion.y0();
        }
    }
}
