/*
 * Keeps its target as Object. Selectors 0 to 10 treat it as an Application passed to a
 * getMessageVersion call, and any other selector treats it as a j4.g_2. A target of the wrong type
 * for its selector throws ClassCastException when invoke runs, not earlier.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector, built from the target given at construction.
public final class ObjectProviderD implements Function0 {
    public final int selector;
    public final Object target;

    public ObjectProviderD(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.F0((Application) this.target);
            case 1:
                return getMessageVersion.l2((Application) this.target);
            case 2:
                return getMessageVersion.m0((Application) this.target);
            case 3:
                return getMessageVersion.Y0((Application) this.target);
            case 4:
                return getMessageVersion.Q((Application) this.target);
            case 5:
                return getMessageVersion.i1((Application) this.target);
            case 6:
                return getMessageVersion.w((Application) this.target);
            case 7:
                return getMessageVersion.e1((Application) this.target);
            case 8:
                return getMessageVersion.T0((Application) this.target);
            case 9:
                return getMessageVersion.n1((Application) this.target);
            case 10:
                return getMessageVersion.g1((Application) this.target);
            default:
                // For any selector outside 0 to 10, the target is cast once, and that same
                // reference supplies both arguments to E7.a_2.l. Field j is read at each invoke,
                // not when the object is built.
                j4.g_2 source = (j4.g_2) this.target;
                return E7.a_2.l(source, source.j);
        }
    }
}
