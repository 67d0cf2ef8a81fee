package app.items;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;

/**
 * A search-result row holding one content reference.
 */
public final class SearchItem extends ActivityHolder {
    public FieldCcContentReference contentReferenceItem;

    public SearchItem(int type) {
        super(type);
    }
}
