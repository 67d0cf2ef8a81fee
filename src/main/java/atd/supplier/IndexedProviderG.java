/*
 * Picks one of three no-argument calls on getMessageVersion by the selector fixed in the
 * constructor, and repeats that call on every invoke.
 */
package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderG implements Function0 {
    public final int selector;
    public IndexedProviderG(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // 0 runs t0 and 1 runs R. All other values, negative ones too, run M1.
        switch (this.selector) {
            case 0:
                return getMessageVersion.t0();
            case 1:
                return getMessageVersion.R();
            default:
                return getMessageVersion.M1();
        }
    }
}
