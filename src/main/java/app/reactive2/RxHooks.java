package app.reactive2;

import app.analytics.events.DispatchAdapter;
import app.errors.CancellationFailure;
import app.errors.FailureResult;
import app.errors.SetupFailure;
import app.errors.UndeliverableFailure;
import app.util.ExceptionHelper;
import app.util.ObjectHelper;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/**
 * API helper class for some of the hooks.
 */
public final class RxHooks {
    /**
     * Volatile so a handler set on one thread is seen by threads reporting errors; null means no
     * handler is installed.
     */
    public static volatile DispatchAdapter errorHandler;

    /**
     * Calls the given Callable and returns its Scheduler, which must not be null.
     */
    public static Scheduler callScheduler(Callable<Scheduler> scheduler)
    {
        // The null check sits inside the try, so its failure goes through wrapOrThrow just like an
        // exception thrown by call().
        try {
            Object obj = scheduler.call();
            ObjectHelper.requireNonNull(obj, "Scheduler Callable result can't be null");
            return (Scheduler) obj;
        } catch (Throwable t) {
            throw ExceptionHelper.wrapOrThrow(t);
        }
    }

    /**
     * Calls the associated undeliverable error handler, if any, with the given exception wrapped into an UndeliverableFailure if needed.
     * If the handler is null or it itself throws an exception then the exception is printed to stderr as is with the thread's uncaught exception handler.
     */
    public static void reportUndeliverable(Throwable throwable)
    {
        DispatchAdapter handler;
        // Read once into a local, so the null check and the call below use the same handler even
        // if the field changes in between.
        handler = errorHandler;
        // A null error is replaced with a NullPointerException, so the handler and the fallback
        // never receive null.
        if (throwable == null)
        {
            throwable = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // These exception types are passed on unwrapped.
        else if (!(throwable instanceof CancellationFailure) && !(throwable instanceof FailureResult)
                && !(throwable instanceof IllegalStateException) && !(throwable instanceof NullPointerException)
                && !(throwable instanceof IllegalArgumentException) && !(throwable instanceof SetupFailure))
        {
            // Any other type is wrapped, with the original kept as the cause.
            throwable = new UndeliverableFailure((new StringBuilder()).append("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | ").append(throwable).toString(), throwable);
        }
        if (handler != null)
        {
            try
            {
                handler.accept(throwable);
                return;
            }
            catch (Throwable pluginException)
            {
                // A failing handler does not stop delivery: its own exception goes to the uncaught
                // handler first, then execution falls through and the original error follows.
                pluginException.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, pluginException);
            }
        }
        throwable.printStackTrace();
        Thread currentThread1 = Thread.currentThread();
        currentThread1.getUncaughtExceptionHandler().uncaughtException(currentThread1, throwable);
    }

}
