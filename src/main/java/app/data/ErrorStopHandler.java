/*
 * Error consumer that completes the wrapped emitter whenever it gets a Throwable, ignoring the
 * error, so subscribers see an ordinary completion instead.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ErrorStopHandler implements Consumer<Throwable>
{
    public final ObservableEmitter emitter;

    public ErrorStopHandler(ObservableEmitter resultEmitter)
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
