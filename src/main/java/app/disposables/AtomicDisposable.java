/*
 * Keeps one D2.c in an atomic reference, and delegates both the disposed check and disposal to
 * DisposableUtils applied to that reference.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<D2.c> implements D2.c {
    public AtomicDisposable(AtomicDisposable initial) {
        lazySet(initial);
    }

    public final boolean isDisposed() {
        return DisposableUtils.isDisposed(get());
    }

    @Override
    public final void dispose() {
        DisposableUtils.dispose(this);
    }

    public AtomicDisposable() {
    }
}
