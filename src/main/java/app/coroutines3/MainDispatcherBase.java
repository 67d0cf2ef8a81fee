/*
 * A base for main-thread coroutine dispatchers. It sends timeouts to the shared delay provider and
 * turns limited parallelism into a named wrapper or itself. Its toString labels it by identity
 * with the loaded main dispatcher or that dispatcher's immediate variant. Subclasses supply
 * getImmediate.
 */
package app.coroutines3;

import app.coroutines2.CoroutineDispatcher;
import app.coroutines2.Delay;
import app.coroutines2.DelayProvider;
import app.coroutines2.DebugUtils;
import app.coroutines2.DisposableHandle;
import app.coroutines2.Dispatchers;

import dispatchers.LimitedDispatcher;
import dispatchers.MainDispatcherLoader;

import coroutines.context.CoroutineContext;

import common.AnalyticsHolder;

import scheduler.DispatcherCache;

public abstract class MainDispatcherBase extends CoroutineDispatcher implements Delay {
    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return DelayProvider.instance.invokeOnTimeout(timeMillis, block, context);
    }

    public abstract MainDispatcherBase getImmediate();

    @Override // app.coroutines2.CoroutineDispatcher
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        CoroutineDispatcher dispatcher;
        // The parallelism value is only checked here and is not passed on; with a null name the
        // dispatcher returns itself.
        AnalyticsHolder.checkParallelism(parallelism);
        if (name != null) {
            dispatcher = new LimitedDispatcher(this, name);
        } else {
            dispatcher = this;
        }
        return dispatcher;
    }

    public String toString() {
        DispatcherCache dispatcherCache = Dispatchers.instance;
        MainDispatcherBase mainDispatcherBase = MainDispatcherLoader.instance;
        // Identity with the loaded main dispatcher gives the main label; otherwise the immediate
        // variant is compared next.
        String label = this == mainDispatcherBase ? "Dispatchers.Main" : null;
        if (label == null) {
            try {
                // An UnsupportedOperationException from getImmediate counts as having no immediate
                // variant, which leads to the fallback name.
                mainDispatcherBase = mainDispatcherBase.getImmediate();
            } catch (UnsupportedOperationException ignored) {
                mainDispatcherBase = null;
            }
            label = this == mainDispatcherBase ? "Dispatchers.Main.immediate" : null;
        }
        if (label != null) {
            return label;
        }
        // The fallback is the simple class name, '@', then the DebugUtils.hexIdentity string.
        return getClass().getSimpleName() + '@' + DebugUtils.hexIdentity(this);
    }
}
