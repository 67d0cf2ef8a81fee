package othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed;

import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldImageMedia;

/**
 * Thumbnail of a link; an image media item.
 */
public class FieldCcLinkThumbnail extends FieldImageMedia {


    /**
     * No args constructor for use in serialization
     */
    public FieldCcLinkThumbnail() {
    }

}
