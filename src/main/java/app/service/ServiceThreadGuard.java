package app.service;

import android.os.Looper;

import io.realm.internal.a_2;

/**
 * Remembers the looper of the creating thread and whether that thread is an IntentService worker.
 */
public final class ServiceThreadGuard implements a_2 {

    public final Looper looper;
    public final boolean isIntentService;

    public ServiceThreadGuard() {
        // Null when the creating thread has no looper, so callers must not assume a looper exists.
        this.looper = Looper.myLooper();
        // IntentService worker threads are named "IntentService[<name>]".
        String threadName = Thread.currentThread().getName();
        isIntentService = threadName != null
                && threadName.startsWith("IntentService[");
    }
}
