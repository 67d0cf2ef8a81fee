package app.data;

/**
 * Drops the throwable's details, so the emitter only gets c.
 */
public final class ErrorLogHandler implements F2.d
{
    public final M2.d.a_2 emitter;

    public ErrorLogHandler(M2.d.a_2 resultEmitter)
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
