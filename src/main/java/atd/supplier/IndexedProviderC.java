/*
 * Picks, by the constructor's selector, either one of four no-argument calls on getMessageVersion
 * or a static field of m4.n_2, and does so again on each invoke.
 */
package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderC implements Function0 {
    public final int selector;
    public IndexedProviderC(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.I1();
            case 1:
                return getMessageVersion.u1();
            case 2:
                return getMessageVersion.c();
            case 3:
                return getMessageVersion.A0();
            default:
                // Used for any selector outside 0 to 3. The field is read at each call, not copied
                // at construction.
                return m4.n_2.a;
        }
    }
}
