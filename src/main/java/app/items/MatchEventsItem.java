package app.items;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

/**
 * A match with its list of events (timeline rows).
 */
public final class MatchEventsItem extends ActivityHolder {
    public final Match match;
    public final List<?> events;

    public MatchEventsItem(int type, Match match, List<?> events) {
        super(type);
        this.match = match;
        this.events = events;
    }
}
