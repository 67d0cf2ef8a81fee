package app.items;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcFeedItem;

/**
 * A link-reference row of a content feed.
 */
public final class LinkReferenceItem extends ActivityHolder {
    public FieldCcFeedItem linkReferenceItem;

    public LinkReferenceItem(int type) {
        super(type);
    }
}
