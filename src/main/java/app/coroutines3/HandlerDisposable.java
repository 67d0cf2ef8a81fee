/*
 * A disposable handle whose dispose() removes one runnable from the owning dispatcher's handler,
 * so a post that has not run yet is cancelled.
 */
package app.coroutines3;

import app.coroutines2.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerDispatcher owner;
    public final Runnable task;

    public HandlerDisposable(HandlerDispatcher handlerDispatcher, Runnable runnable) {
        this.owner = handlerDispatcher;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
