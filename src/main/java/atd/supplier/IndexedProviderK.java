/*
 * Runs one of two no-argument calls on getMessageVersion, or returns static field b of m4.q_2, as
 * the constructor's selector decides.
 */
package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderK implements Function0 {
    public final int selector;
    public IndexedProviderK(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.Y1();
            case 1:
                return getMessageVersion.H();
            default:
                // Any selector other than 0 or 1, including negatives, ends here.
                return m4.q_2.b;
        }
    }
}
