package app.data;

/**
 * Ignores the throwable and only calls c on the stored emitter.
 */
public final class ErrorFinishHandler implements F2.d
{
    public final M2.d.a_2 emitter;

    public ErrorFinishHandler(M2.d.a_2 resultEmitter)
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
