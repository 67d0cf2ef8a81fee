package app.ui.items;

import app.ads.AdSection;
import app.items.ActivityHolder;

/** An ad slot in an event's timeline (type 13): the event it belongs to and the ad section. */
public class TimelineAd extends ActivityHolder {
    public final String eventId;
    public final AdSection section;

    public TimelineAd(String eventId, AdSection section) {
        super(13);
        this.eventId = eventId;
        this.section = section;
    }
}
