package app.data;

/**
 * Errors routed here are dropped with no further call.
 */
public final class ErrorIgnoreHandler implements F2.d
{
    @Override
    public final void accept(Object obj) throws Exception
    {
        Throwable th = (Throwable) obj;
    }
}
