/*
 * A poll list row with a fixed type of 131 and a content reference that is fixed at construction.
 */
package app.items;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;

/**
 * A plain poll row (list type 131).
 */
public final class PollItem extends ActivityHolder {
    public final FieldCcContentReference data;

    public PollItem(FieldCcContentReference data) {
        // The type is hard-coded to 131, so callers cannot choose it, unlike PlayerPollItem.
        super(131);
        this.data = data;
    }
}
