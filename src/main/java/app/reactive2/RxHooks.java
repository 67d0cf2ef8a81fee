package app.reactive2;

import app.analytics.events.DispatchAdapter;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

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
        Consumer<? super Throwable> handler;
        // Read once into a local, so the null check and the call below use the same handler even
        // if the field changes in between. The handler the application installs is RxJava's own
        // (RxJavaPlugins.setErrorHandler); a handler set here takes precedence.
        handler = errorHandler != null ? errorHandler : RxJavaPlugins.getErrorHandler();
        // A null error is replaced with a NullPointerException, so the handler and the fallback
        // never receive null.
        if (throwable == null)
        {
            throwable = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // These exception types are passed on unwrapped.
        else if (!(throwable instanceof MissingBackpressureException) && !(throwable instanceof OnErrorNotImplementedException)
                && !(throwable instanceof IllegalStateException) && !(throwable instanceof NullPointerException)
                && !(throwable instanceof IllegalArgumentException) && !(throwable instanceof CompositeException))
        {
            // Any other type is wrapped, with the original kept as the cause.
            // UndeliverableException builds the "could not be delivered ... Further reading" message
            // itself from the cause.
            throwable = new UndeliverableException(throwable);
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
