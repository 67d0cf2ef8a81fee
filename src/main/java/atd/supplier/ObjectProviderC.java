/*
 * Keeps its target as Object, because selectors 0 to 12 need an Application for a
 * getMessageVersion call while any other selector needs an l4.N_2. The target's runtime type has
 * to match the selector, and any mismatch appears as a ClassCastException only when invoke runs.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import l4.N_2;

// Returns the value picked by the selector, built from the target given at construction.
public final class ObjectProviderC implements Function0 {
    public final int selector;
    public final Object target;

    public ObjectProviderC(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.m1((Application) this.target);
            case 1:
                return getMessageVersion.e0((Application) this.target);
            case 2:
                return getMessageVersion.D((Application) this.target);
            case 3:
                return getMessageVersion.c2((Application) this.target);
            case 4:
                return getMessageVersion.T((Application) this.target);
            case 5:
                return getMessageVersion.f((Application) this.target);
            case 6:
                return getMessageVersion.L0((Application) this.target);
            case 7:
                return getMessageVersion.o0((Application) this.target);
            case 8:
                return getMessageVersion.T1((Application) this.target);
            case 9:
                return getMessageVersion.q1((Application) this.target);
            case 10:
                return getMessageVersion.r((Application) this.target);
            case 11:
                return getMessageVersion.J((Application) this.target);
            case 12:
                return getMessageVersion.L((Application) this.target);
            default:
                // Taken for any selector outside 0 to 12. Each invoke passes j4.j_2.a the name
                // "kotlin.Unit", the static j4.l_2.d.a, a new empty j4.e array and a new e4.b_2
                // holding the target and 1. The array and the e4.b_2 are therefore never shared
                // between calls.
                return j4.j_2.a("kotlin.Unit", j4.l_2.d.a, new j4.e[0], new e4.b_2((N_2) this.target, 1));
        }
    }
}
