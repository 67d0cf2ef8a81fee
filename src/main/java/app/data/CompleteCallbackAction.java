package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * Action that completes the wrapped ObservableEmitter when run, so a stream can end from an RxJava
 * completion callback.
 */
public final class CompleteCallbackAction implements Action
{
    public final ObservableEmitter emitter;

    public CompleteCallbackAction(ObservableEmitter resultEmitter)
    {
        this.emitter = resultEmitter;
    }

    @Override
    public final void run() throws Exception
    {
        this.emitter.onComplete();
    }
}
