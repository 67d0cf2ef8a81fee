/*
 * Keeps its target as Object so one class covers two uses. Selectors 0 to 12 cast it to
 * Application for a getMessageVersion call and return that call's result. Any other selector
 * treats it as a Runnable and runs it. Because the cast only happens at invoke time, a target that
 * does not suit the selector fails there with a ClassCastException, not when the object is built.
 */
package atd.supplier;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns the value picked by the selector; the last case runs the target as a Runnable.
public final class ObjectProviderB implements Function0 {
    public final int selector;
    public final Object target;
    public ObjectProviderB(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return getMessageVersion.U1((Application) this.target);
            case 1:
                return getMessageVersion.g0((Application) this.target);
            case 2:
                return getMessageVersion.B((Application) this.target);
            case 3:
                return getMessageVersion.d0((Application) this.target);
            case 4:
                return getMessageVersion.p1((Application) this.target);
            case 5:
                return getMessageVersion.K1((Application) this.target);
            case 6:
                return getMessageVersion.r1((Application) this.target);
            case 7:
                return getMessageVersion.W0((Application) this.target);
            case 8:
                return getMessageVersion.V0((Application) this.target);
            case 9:
                return getMessageVersion.d1((Application) this.target);
            case 10:
                return getMessageVersion.Y((Application) this.target);
            case 11:
                return getMessageVersion.g((Application) this.target);
            case 12:
                return getMessageVersion.b0((Application) this.target);
            // For any selector outside 0 to 12, the target must implement Runnable. Its run
            // executes synchronously on the calling thread, once per invoke. The Unit singleton is
            // returned because Function0 must return an object, so the caller receives a non-null
            // value as it would from a Kotlin Unit lambda.
            default:
                ((Runnable) this.target).run();
                return Unit.INSTANCE;
        }
    }
}
