// Stand-in for the Facebook SDK (not served here): no Facebook login takes place; a login reports failure through the app's callbacks.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Keeps the callbacks registered per request code and runs the one a result belongs to. */
public final class CallbackManagerImpl implements CallbackManager {
    /** Handles the activity result of one request code. */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    public void unregisterCallback(int requestCode) {
        callbacks.remove(requestCode);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
