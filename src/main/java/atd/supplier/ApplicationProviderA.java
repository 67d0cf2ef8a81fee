/*
 * Puts thirteen calls on getMessageVersion, each taking the stored Application, behind the Kotlin
 * no-argument function interface, so a holder of the Function0 reaches one fixed call. The
 * constructor sets selector and target together, and each invoke runs the chosen call again, since
 * nothing is kept between calls.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector for the given application.
public final class ApplicationProviderA implements Function0 {
    /**
     * Set once at construction. Values 0 to 11 pick their own case, and any other int, negative or
     * above 11, falls to the default call a2, so selectors 12 and -1 behave alike.
     */
    public final int selector;
    public final Application target;

    public ApplicationProviderA(Application application, int i) {
        this.selector = i;
        this.target = application;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.i(this.target);
            case 1:
                return getMessageVersion.h0(this.target);
            case 2:
                return getMessageVersion.b(this.target);
            case 3:
                return getMessageVersion.U0(this.target);
            case 4:
                return getMessageVersion.r0(this.target);
            case 5:
                return getMessageVersion.K(this.target);
            case 6:
                return getMessageVersion.K0(this.target);
            case 7:
                return getMessageVersion.f0(this.target);
            case 8:
                return getMessageVersion.z(this.target);
            case 9:
                return getMessageVersion.c0(this.target);
            case 10:
                return getMessageVersion.I(this.target);
            case 11:
                return getMessageVersion.j1(this.target);
            default:
                return getMessageVersion.a2(this.target);
        }
    }
}
