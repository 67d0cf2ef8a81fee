package app.navigation;

import java.util.List;

import app.items.ActivityHolder;

/**
 * The fixtures block of a feed (type 111): the selected match row, the nearby matches shown
 * with it, and the contestant whose fixtures list a tap opens.
 */
public class FixturesNavigationPayload extends ActivityHolder {
    public final List<ActivityHolder> items;
    public final List<?> upcoming;
    public final String contestantId;

    public FixturesNavigationPayload(List<ActivityHolder> items, List<?> upcoming, String contestantId) {
        super(111);
        this.items = items;
        this.upcoming = upcoming;
        this.contestantId = contestantId;
    }
}
