package othermedia.android.fensatro_lib.fensatro_database.entities.merchandise;

/**
 * A merchandise block referenced from an explore feed item.
 */
public class FieldCcMerchandiseReference extends Merchandise {


    /**
     * No args constructor for use in serialization
     */
    public FieldCcMerchandiseReference() {
    }

}
