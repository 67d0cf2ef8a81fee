/*
 * Picks one of three no-argument calls on getMessageVersion by the selector given at construction,
 * and repeats it on each invoke.
 */
package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderB implements Function0 {
    public final int selector;
    public IndexedProviderB(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // 0 runs R1 and 1 runs I0. Every other int, negative or above 1, runs a.
        switch (this.selector) {
            case 0:
                return getMessageVersion.R1();
            case 1:
                return getMessageVersion.I0();
            default:
                return getMessageVersion.a();
        }
    }
}
