// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework;

/** Told of cast state changes. */
public interface CastStateListener {
    void onCastStateChanged(int state);
}
