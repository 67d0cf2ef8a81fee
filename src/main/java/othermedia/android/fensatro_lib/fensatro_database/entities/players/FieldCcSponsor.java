package othermedia.android.fensatro_lib.fensatro_database.entities.players;

import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

/**
 * The sponsor of a player; it has the fields of any other sponsor.
 */
public class FieldCcSponsor extends Sponsor {


    /**
     * No args constructor for use in serialization
     */
    public FieldCcSponsor() {
    }

}
