/*
 * Picks one of three no-argument calls on getMessageVersion by the selector set in the
 * constructor, and runs it again on each invoke.
 */
package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderE implements Function0 {
    public final int selector;
    public IndexedProviderE(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // 0 runs u and 1 runs N0. Any other value, including negatives, runs z0.
        switch (this.selector) {
            case 0:
                return getMessageVersion.u();
            case 1:
                return getMessageVersion.N0();
            default:
                return getMessageVersion.z0();
        }
    }
}
