package app.data;

/**
 * On run, c is the only call made on the stored emitter.
 */
public final class CompleteCallbackAction implements F2.a_2
{
    public final M2.d.a_2 emitter;

    public CompleteCallbackAction(M2.d.a_2 resultEmitter)
    {
        this.emitter = resultEmitter;
    }

    @Override
    public final void run() throws Exception
    {
        this.emitter.c();
    }
}
