/*
 * Runs one of two no-argument calls on getMessageVersion, or returns the static field b of the
 * imported w_2, as the constructor's selector decides.
 */
package atd.supplier;

import kotlin.jvm.functions.Function0;
import m4.w_2;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderJ implements Function0 {
    public final int selector;
    public IndexedProviderJ(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.k1();
            case 1:
                return getMessageVersion.h();
            default:
                // Any selector other than 0 or 1 ends here, and no call is made.
                return w_2.b;
        }
    }
}
