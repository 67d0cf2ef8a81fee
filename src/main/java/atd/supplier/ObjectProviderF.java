/*
 * Keeps its target as Object. Selectors 0 to 6 cast it to Application for a getMessageVersion
 * call, and any other selector casts it to Q_2. A target of the wrong type for its selector throws
 * ClassCastException when invoke runs.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import l4.O_2;
import l4.Q_2;
import l4.y_2;

// Returns the value picked by the selector, built from the target given at construction.
public final class ObjectProviderF implements Function0 {
    public final int selector;
    public final Object target;

    public ObjectProviderF(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.E1((Application) this.target);
            case 1:
                return getMessageVersion.l((Application) this.target);
            case 2:
                return getMessageVersion.v1((Application) this.target);
            case 3:
                return getMessageVersion.i0((Application) this.target);
            case 4:
                return getMessageVersion.H0((Application) this.target);
            case 5:
                return getMessageVersion.b2((Application) this.target);
            case 6:
                return getMessageVersion.B0((Application) this.target);
            default:
                // The cast to Q_2 and the read of b still execute here. A target that is not a Q_2
                // therefore throws before the result is built, even though the result does not use
                // the value read.
                y_2 inner = ((Q_2) this.target).b;
                // Each call hands O_2.a a new empty ArrayList with initial capacity 0, so no list
                // is shared between invocations.
                return O_2.a(new ArrayList(0));
        }
    }
}
