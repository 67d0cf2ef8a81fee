/*
 * A list row carrying one player-poll content reference. The caller chooses its type number, and
 * data is set after construction.
 */
package app.items;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;

/**
 * A player-poll row.
 */
public final class PlayerPollItem extends ActivityHolder {
    /**
     * This field is not final, so it stays null until a caller assigns it.
     */
    public FieldCcContentReference data;

    public PlayerPollItem(int type) {
        super(type);
    }
}
