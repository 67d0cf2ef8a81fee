package othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline;

import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldImageMedia;

/**
 * Hero image of a quiz; an image media item.
 */
public class FieldCcQuizHero extends FieldImageMedia {


    /**
     * No args constructor for use in serialization
     */
    public FieldCcQuizHero() {
    }

}
