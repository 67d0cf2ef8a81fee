/*
 * Puts thirteen calls on getMessageVersion, each taking the stored Application, behind the Kotlin
 * no-argument function interface. Selector and target are fixed by the constructor, and every
 * invoke repeats the selected call, because no result is stored.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector for the given application.
public final class ApplicationProviderD implements Function0 {
    /**
     * Values 0 to 11 have their own case, for example 7 runs O1. Any value outside that range,
     * whether negative or above 11, falls through to the default call c1.
     */
    public final int selector;
    public final Application target;

    public ApplicationProviderD(Application application, int i) {
        this.selector = i;
        this.target = application;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.M0(this.target);
            case 1:
                return getMessageVersion.p0(this.target);
            case 2:
                return getMessageVersion.P0(this.target);
            case 3:
                return getMessageVersion.o1(this.target);
            case 4:
                return getMessageVersion.U(this.target);
            case 5:
                return getMessageVersion.A1(this.target);
            case 6:
                return getMessageVersion.w1(this.target);
            case 7:
                return getMessageVersion.O1(this.target);
            case 8:
                return getMessageVersion.x1(this.target);
            case 9:
                return getMessageVersion.q0(this.target);
            case 10:
                return getMessageVersion.s0(this.target);
            case 11:
                return getMessageVersion.D0(this.target);
            default:
                return getMessageVersion.c1(this.target);
        }
    }
}
