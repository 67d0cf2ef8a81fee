/*
 * Defers one of two unrelated calls so that either can be posted as a plain Runnable. The four
 * fields are untyped, and run casts them according to kind: kind 0 treats them as a dispatcher,
 * listener, period id and media data and calls onMediaPeriodReleased; any other kind hands them as
 * a cancellation token, completion source, continuation and task to the bolts Task companion.
 */
package app.media.dispatch;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

public final class ForwardingRunnable implements Runnable {
    /**
     * Selects how run interprets the four fields; the caller must pass objects of the types that
     * branch casts to, or run throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ForwardingRunnable(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        // kind 0 notifies a media listener; any other kind continues a bolts task
        switch (kind) {
            case 0:
                {
                    // Only windowIndex is read from the dispatcher; the period id comes from the
                    // third field, not from the dispatcher.
                    int windowIndex = ((MediaSourceEventListener.EventDispatcher) first).windowIndex;
                    Object listener = this.second;
                    CloseHandler closeHandler = (CloseHandler) this.fourth;
                    ((MediaSourceEventListener) listener).onMediaPeriodReleased(windowIndex, (ProducerScope.MediaPeriodId) third, closeHandler);
                    return;
                }
            default:
                Task.Companion.g((CancellationToken) first, (TaskCompletionSource) this.second, (Continuation) third, (Task) this.fourth);
                return;
        }
    }
}
