/*
 * Builds an EventTracker from the application and registers a SessionTracker as an activity
 * lifecycle callback, wrapping a FeedSubscriber that is given this instance and the value 1.
 */
package app.analytics2;

import androidx.annotation.RequiresApi;

import app.analytics3.EventTracker;
import app.feed.FeedSubscriber;
import app.session.SessionTracker;
import media.other.scafc.ClubApplication;

/**
 * registerActivityLifecycleCallbacks on Application exists only from API level 14, which this
 * annotation declares.
 */
@RequiresApi(14)
public final class ActivityTracker {
    public final EventTracker tracker;

    public ActivityTracker(ClubApplication application) {
        this.tracker = new EventTracker(application);
        application.registerActivityLifecycleCallbacks(new SessionTracker(
                new FeedSubscriber(this, 1)));
    }
}
