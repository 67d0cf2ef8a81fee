package app.ui.items;

import app.items.ActivityHolder;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

/** A fixtures-list row for one match (type 123). */
public class FixtureItem extends ActivityHolder {
    public final Match match;

    public FixtureItem(Match match) {
        super(123);
        this.match = match;
    }
}
