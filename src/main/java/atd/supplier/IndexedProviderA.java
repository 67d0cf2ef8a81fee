/*
 * Has no stored target, so the selector alone decides whether invoke calls one of nine no-argument
 * methods on getMessageVersion or reads a static field of m4.d. The choice is fixed at
 * construction and repeated on every call.
 */
package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderA implements Function0 {
    public final int selector;

    public IndexedProviderA(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.k();
            case 1:
                return getMessageVersion.Z();
            case 2:
                return getMessageVersion.N();
            case 3:
                return getMessageVersion.n();
            case 4:
                return getMessageVersion.E0();
            case 5:
                return getMessageVersion.W1();
            case 6:
                return getMessageVersion.f1();
            case 7:
                return getMessageVersion.F1();
            case 8:
                return getMessageVersion.b1();
            default:
                // Reached for any selector outside 0 to 8, including negatives. It reads field b
                // of m4.d at each invoke instead of making a call.
                return m4.d.b;
        }
    }
}
