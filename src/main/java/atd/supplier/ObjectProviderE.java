/*
 * Keeps its target as Object and copies it to a local once per invoke. Selectors 0 to 10 cast it
 * to Application for a getMessageVersion call, and any other selector casts it to Q_2. The
 * selector and the target's runtime type must agree, or invoke throws ClassCastException.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import l4.Q_2;

// Returns the value picked by the selector, built from the target given at construction.
public final class ObjectProviderE implements Function0 {
    public final int selector;
    public final Object target;

    public ObjectProviderE(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.selector) {
            case 0:
                return getMessageVersion.S1((Application) obj);
            case 1:
                return getMessageVersion.L1((Application) obj);
            case 2:
                return getMessageVersion.s((Application) obj);
            case 3:
                return getMessageVersion.Z0((Application) obj);
            case 4:
                return getMessageVersion.m((Application) obj);
            case 5:
                return getMessageVersion.f2((Application) obj);
            case 6:
                return getMessageVersion.e2((Application) obj);
            case 7:
                return getMessageVersion.v0((Application) obj);
            case 8:
                return getMessageVersion.X1((Application) obj);
            case 9:
                return getMessageVersion.O((Application) obj);
            case 10:
                return getMessageVersion.k0((Application) obj);
            default:
                // For any selector outside 0 to 10, invoke returns a new one-element array on
                // every call, holding field a of the target's field b. Callers therefore never
                // share the array.
                return new i4.a_2[]{((Q_2) obj).b.a};
        }
    }
}
