// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The shared cast context. No receiver is ever discovered, so the state stays NO_DEVICES_AVAILABLE. */
public class CastContext {
    private static CastContext instance;
    private final Context context;
    private final SessionManager sessionManager = new SessionManager();
    private final List<CastStateListener> stateListeners = new ArrayList<>();

    private CastContext(Context context) { this.context = context; }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) instance = new CastContext(context.getApplicationContext());
        return instance;
    }
    /** Completed at once: the context is made on the calling thread. */
    public static Task<CastContext> getSharedInstance(Context context, Executor executor) {
        return Tasks.forResult(getSharedInstance(context));
    }
    public SessionManager getSessionManager() { return sessionManager; }
    public int getCastState() { return CastState.NO_DEVICES_AVAILABLE; }
    public void addCastStateListener(CastStateListener listener) {
        if (!stateListeners.contains(listener)) stateListeners.add(listener);
    }
    public void removeCastStateListener(CastStateListener listener) { stateListeners.remove(listener); }
}
