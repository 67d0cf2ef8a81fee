package othermedia.android.clubcast_lib.fensatro_database.entities.news;

/**
 * The image of a hero block; an image media item.
 */
public class FieldHeroImage extends FieldImageMedia {


    /**
     * No args constructor for use in serialization
     */
    public FieldHeroImage() {
    }

}
