package app.data;

/**
 * Ignores the throwable's content and only calls c on the emitter.
 */
public final class ErrorStopHandler implements F2.d
{
    public final M2.d.a_2 emitter;

    public ErrorStopHandler(M2.d.a_2 resultEmitter)
    {
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) throws Exception
    {
        Throwable th = (Throwable) obj;
        this.emitter.c();
    }
}
