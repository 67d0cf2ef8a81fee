/*
 * Picks, by the constructor's selector, either one of four no-argument calls on getMessageVersion
 * or a static field of m4.u_2, and repeats the choice on every invoke.
 */
package atd.supplier;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector given at construction.
public final class IndexedProviderD implements Function0 {
    public final int selector;
    public IndexedProviderD(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.J0();
            case 1:
                return getMessageVersion.o();
            case 2:
                return getMessageVersion.R0();
            case 3:
                return getMessageVersion.j2();
            default:
                // Used for any selector other than 0 to 3, negative ones included. It reads the
                // field rather than calling a method.
                return m4.u_2.b;
        }
    }
}
