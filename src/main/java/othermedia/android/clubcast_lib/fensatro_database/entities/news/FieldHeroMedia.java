package othermedia.android.clubcast_lib.fensatro_database.entities.news;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldMedia;

/**
 * The media of a hero block (a video entry or an embedded video); a media item.
 */
public class FieldHeroMedia extends FieldMedia {


    /**
     * No args constructor for use in serialization
     */
    public FieldHeroMedia() {
    }

}
