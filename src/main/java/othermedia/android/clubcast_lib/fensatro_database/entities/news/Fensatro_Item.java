package othermedia.android.clubcast_lib.fensatro_database.entities.news;

/**
 * Base of the entries of a news list.
 */
public abstract class Fensatro_Item {


    /**
     * No args constructor for use in serialization
     */
    public Fensatro_Item() {
    }

}
