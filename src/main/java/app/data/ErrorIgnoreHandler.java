/*
 * Error consumer that discards every Throwable it receives and does nothing else.
 */
package app.data;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoreHandler implements Consumer<Throwable>
{
    @Override
    public final void accept(Throwable obj) throws Exception
    {
        Throwable th = obj;
    }
}
