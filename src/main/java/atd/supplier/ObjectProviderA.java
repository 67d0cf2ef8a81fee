/*
 * Keeps its target as Object so one class serves two target kinds. Selectors 0 to 12 cast it to
 * Application and pass it to a getMessageVersion call, while any other selector casts it to Q_2.
 * The selector must therefore match the target's runtime type. A mismatch only surfaces as a
 * ClassCastException when invoke runs, never at construction.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import l4.Q_2;

// Returns the value picked by the selector, built from the target given at construction.
public final class ObjectProviderA implements Function0 {
    public final int selector;
    public final Object target;

    public ObjectProviderA(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.D1((Application) this.target);
            case 1:
                return getMessageVersion.p((Application) this.target);
            case 2:
                return getMessageVersion.a1((Application) this.target);
            case 3:
                return getMessageVersion.Q0((Application) this.target);
            case 4:
                return getMessageVersion.v((Application) this.target);
            case 5:
                return getMessageVersion.y((Application) this.target);
            case 6:
                return getMessageVersion.w0((Application) this.target);
            case 7:
                return getMessageVersion.W((Application) this.target);
            case 8:
                return getMessageVersion.a0((Application) this.target);
            case 9:
                return getMessageVersion.G((Application) this.target);
            case 10:
                return getMessageVersion.H1((Application) this.target);
            case 11:
                return getMessageVersion.B1((Application) this.target);
            case 12:return getMessageVersion.G1((Application) this.target);
            default:
                // Taken for any selector outside 0 to 12. The target's field g is cast to v3.h_2
                // and its getValue result is cast to j4.e[], and both casts happen on every
                // invoke. E7.a_2.l then receives the target together with that array.
                Q_2 source = (Q_2) this.target;
                return E7.a_2.l(source, (j4.e[]) ((v3.h_2) source.g).getValue());
        }
    }
}
