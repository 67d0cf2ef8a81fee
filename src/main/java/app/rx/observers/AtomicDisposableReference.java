/*
 * Holds a Disposable in an atomic reference that is itself disposable. Marking it disposed stores
 * the SubscriptionUtils.DISPOSED marker, and dispose hands the reference to SubscriptionUtils.
 */
package app.rx.observers;

import disposables.Disposable;
import app.disposables.SubscriptionUtils;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableReference extends AtomicReference<Disposable> implements Disposable {

    public final void setDisposed() {
        lazySet(SubscriptionUtils.DISPOSED);
    }

    @Override
    public final void dispose() {
        SubscriptionUtils.dispose(this);
    }
}
