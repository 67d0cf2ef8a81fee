/*
 * Error consumer that drops the Throwable and completes the wrapped emitter, so a failure ends the
 * stream as a normal completion with no error signal.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ErrorFinishHandler implements Consumer<Throwable>
{
    public final ObservableEmitter emitter;

    public ErrorFinishHandler(ObservableEmitter resultEmitter)
    {
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Throwable obj) throws Exception
    {
        Throwable th = obj;
        this.emitter.onComplete();
    }
}
