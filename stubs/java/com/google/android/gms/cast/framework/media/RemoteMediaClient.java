// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import java.util.ArrayList;
import java.util.List;

/** Controls media on a receiver; keeps the last load request and tells its callbacks. */
public class RemoteMediaClient {
    private final List<Callback> callbacks = new ArrayList<>();
    private MediaLoadRequestData lastLoad;

    public void registerCallback(Callback callback) { if (!callbacks.contains(callback)) callbacks.add(callback); }
    public void unregisterCallback(Callback callback) { callbacks.remove(callback); }
    public void load(MediaLoadRequestData request) {
        lastLoad = request;
        for (Callback c : new ArrayList<>(callbacks)) c.onStatusUpdated();
    }
    public MediaLoadRequestData getLastLoad() { return lastLoad; }

    public abstract static class Callback {
        public void onStatusUpdated() {}
    }
}
