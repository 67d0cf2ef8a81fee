package app.ui.items;

import app.items.ActivityHolder;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

/** A list row for one match (type 126). */
public class MatchItem extends ActivityHolder {
    public final Match match;

    public MatchItem(Match match) {
        super(126);
        this.match = match;
    }
}
