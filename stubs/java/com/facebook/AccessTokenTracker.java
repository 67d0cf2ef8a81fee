// Stand-in for the Facebook SDK (not served here): no Facebook login takes place; a login reports failure through the app's callbacks.
package com.facebook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Told whenever the current access token changes, while tracking. */
public abstract class AccessTokenTracker {
    private static final List<AccessTokenTracker> TRACKERS = new CopyOnWriteArrayList<>();

    private boolean tracking;

    public AccessTokenTracker() {
        startTracking();
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void startTracking() {
        if (!tracking) {
            tracking = true;
            TRACKERS.add(this);
        }
    }

    public void stopTracking() {
        if (tracking) {
            tracking = false;
            TRACKERS.remove(this);
        }
    }

    public boolean isTracking() {
        return tracking;
    }

    static void notifyChanged(AccessToken oldToken, AccessToken newToken) {
        for (AccessTokenTracker tracker : TRACKERS) {
            tracker.onCurrentAccessTokenChanged(oldToken, newToken);
        }
    }
}
