/*
 * Puts eleven calls on getMessageVersion, each taking the stored Application, behind the Kotlin
 * no-argument function interface. The selector and target are fixed by the constructor, and every
 * invoke repeats the chosen call with no result kept.
 */
package atd.supplier;

import android.app.Application;

import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector for the given application.
public final class ApplicationProviderB implements Function0 {
    /**
     * Values 0 to 9 have their own case, for example 4 runs y1. Every other value, including
     * negatives and 10, goes to the default call u0.
     */
    public final int selector;
    public final Application target;

    public ApplicationProviderB(Application application, int i) {
        this.selector = i;
        this.target = application;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.F(this.target);
            case 1:
                return getMessageVersion.P1(this.target);
            case 2:
                return getMessageVersion.X0(this.target);
            case 3:
                return getMessageVersion.Q1(this.target);
            case 4:
                return getMessageVersion.y1(this.target);
            case 5:
                return getMessageVersion.i2(this.target);
            case 6:
                return getMessageVersion.C0(this.target);
            case 7:
                return getMessageVersion.e(this.target);
            case 8:
                return getMessageVersion.h2(this.target);
            case 9:
                return getMessageVersion.G0(this.target);
            default:
                return getMessageVersion.u0(this.target);
        }
    }
}
