package othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;

/**
 * The article shown as the preview of a taxonomy term; a news item.
 */
public class Preview extends Item {


    /**
     * No args constructor for use in serialization
     */
    public Preview() {
    }

}
