/*
 * A coroutine context element, registered under the exception-handler key, that passes an uncaught
 * coroutine exception to the thread pre-handler that Thread exposes on Android releases below API
 * 28. The pre-handler getter is looked up by reflection once. The result, a Method or null, is
 * cached in a volatile field. On API 28 and later handleException does nothing.
 */
package app.coroutines3;

import android.os.Build;

import app.coroutines2.ExceptionHandler;

import coroutines.context.AbstractContextElement;
import coroutines.context.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class LegacyUncaughtHandler extends AbstractContextElement implements ExceptionHandler {
    // Holds "this" until the reflective lookup of the pre-handler getter has run.
    private volatile Object _preHandler = this;

    public LegacyUncaughtHandler() {
        super(ExceptionHandler.Key.INSTANCE);
    }


    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        // Only older releases are handled; from API 28 on, the exception is not forwarded anywhere
        // by this element.
        if (Build.VERSION.SDK_INT < 28) {
            Object instance = this._preHandler;
            // Any value other than the sentinel means the lookup has already run, so the cached
            // Method, or null, is reused.
            if (instance != this) {
                method = (Method)instance;
            } else {
                Method found = null;
                try {
                    Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // A getter that is not both public and static is rejected, because it is
                    // invoked below with a null receiver.
                    if (!Modifier.isPublic(candidate.getModifiers()) || !Modifier.isStatic(candidate.getModifiers())) {
                        candidate = null;
                    }
                    found = candidate;
                } catch (Throwable ignored) {
                }
                // A failed lookup is cached as null as well, so later exceptions do not repeat the
                // reflection.
                this._preHandler = found;
                method = found;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // A null getter, a null result or a result that is not an UncaughtExceptionHandler
            // means nothing is reported.
            Object preHandler = method != null ? method.invoke((Object) null, null) : null;
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
