package app.items;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcFeedItem;

/**
 * A content-reference row of a content feed.
 */
public final class CcContentEvent extends ActivityHolder {
    public FieldCcFeedItem ccContentReferenceItem;

    public CcContentEvent(int type) {
        super(type);
    }
}
