/*
 * A one-argument callback whose action depends on kind. Kind 0 removes a pending HandlerRunnable
 * from the owning dispatcher's handler, and any other kind releases the owning segments holder.
 * The cause is ignored and Unit is returned.
 */
package app.coroutines3;

import app.core.Unit;

import app.functions.Function1;

import callbacks.HandlerRunnable;

import sync.segments.SegmentsHolder;

public final class RemoveCallbackFunction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public RemoveCallbackFunction(int kind, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object cause) {
        // Owner and callback must match the kind's casts, otherwise a ClassCastException is
        // thrown.
        switch (this.kind) {
            case 0:
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) this.owner;
                handlerDispatcher.handler.removeCallbacks((HandlerRunnable) this.callback);
                return Unit.INSTANCE;
            default:
                ((SegmentsHolder.Subscriber) this.callback).getClass();
                ((SegmentsHolder) this.owner).release(null);
                return Unit.INSTANCE;
        }
    }
}
