/*
 * Puts twelve calls on getMessageVersion, each taking the stored Application, behind the Kotlin
 * no-argument function interface. The constructor fixes which call runs, and each invoke performs
 * it again rather than reusing an earlier result.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector for the given application.
public final class ApplicationProviderC implements Function0 {
    /**
     * Values 0 to 10 have their own case, for example 2 runs C1. Any other int, such as 11, 99 or
     * -1, reaches the default call S0.
     */
    public final int selector;
    public final Application target;

    public ApplicationProviderC(Application application, int i) {
        this.selector = i;
        this.target = application;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.M(this.target);
            case 1:
                return getMessageVersion.d(this.target);
            case 2:
                return getMessageVersion.C1(this.target);
            case 3:
                return getMessageVersion.n0(this.target);
            case 4:
                return getMessageVersion.k2(this.target);
            case 5:
                return getMessageVersion.s1(this.target);
            case 6:
                return getMessageVersion.h1(this.target);
            case 7:
                return getMessageVersion.l1(this.target);
            case 8:
                return getMessageVersion.j(this.target);
            case 9:
                return getMessageVersion.V1(this.target);
            case 10:
                return getMessageVersion.N1(this.target);
            default:
                return getMessageVersion.S0(this.target);
        }
    }
}
