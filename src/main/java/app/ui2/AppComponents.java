/*
 * Bundles a context with a VideoLaunchPresenter built from it, and on construction makes sure the
 * shared MatchRepository3 singleton exists, creating it with this context only if none is set yet.
 */
package app.ui2;

import android.content.Context;

import kotlin.Unit;
import app.data.MatchRepository3;

public final class AppComponents {
    public final VideoLaunchPresenter helper;
    public final Context context;

    public AppComponents(Context context) {
        this.context = context;
        this.helper = new VideoLaunchPresenter(context);
        if (MatchRepository3.instance == null) {
            // The second null test inside the lock stops two threads that both passed the outer
            // test from each creating a repository.
            synchronized (MatchRepository3.class) {
                if (MatchRepository3.instance == null) {
                    MatchRepository3.instance = new MatchRepository3(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
