// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework;

import android.content.Context;

/** Provider of extra session kinds (none here). */
public abstract class SessionProvider {
    private final Context context;
    private final String category;
    protected SessionProvider(Context context, String category) { this.context = context; this.category = category; }
    public final Context getContext() { return context; }
    public final String getCategory() { return category; }
}
