/*
 * Error consumer that completes the wrapped emitter on any Throwable; the error is dropped and is
 * not passed downstream or recorded anywhere.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ErrorLogHandler implements Consumer<Throwable>
{
    public final ObservableEmitter emitter;

    public ErrorLogHandler(ObservableEmitter resultEmitter)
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
