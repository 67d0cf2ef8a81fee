/*
 * Puts thirteen calls on getMessageVersion, each taking the stored Application, behind the Kotlin
 * no-argument function interface. The constructor fixes selector and target, and every invoke
 * performs the chosen call afresh, since nothing is cached.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector for the given application.
public final class ApplicationProviderE implements Function0 {
    /**
     * Values 0 to 11 have their own case, for example 9 runs Z1. Any other value, negative or
     * above 11, goes to the default call j0, so 12 and -5 give the same path.
     */
    public final int selector;
    public final Application target;

    public ApplicationProviderE(Application application, int i) {
        this.selector = i;
        this.target = application;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.t1(this.target);
            case 1:
                return getMessageVersion.S(this.target);
            case 2:
                return getMessageVersion.d2(this.target);
            case 3:
                return getMessageVersion.m2(this.target);
            case 4:
                return getMessageVersion.x0(this.target);
            case 5:
                return getMessageVersion.P(this.target);
            case 6:
                return getMessageVersion.g2(this.target);
            case 7:
                return getMessageVersion.x(this.target);
            case 8:
                return getMessageVersion.t(this.target);
            case 9:
                return getMessageVersion.Z1(this.target);
            case 10:
                return getMessageVersion.V(this.target);
            case 11:
                return getMessageVersion.O0(this.target);
            default:
                return getMessageVersion.j0(this.target);
        }
    }
}
