// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework;

/** A receiver session. */
public abstract class Session {
    public boolean isConnected() { return false; }
}
