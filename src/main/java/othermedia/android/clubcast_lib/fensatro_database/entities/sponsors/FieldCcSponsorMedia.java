/*
 * Pairs a sponsor name with two images of the same type, one read from field_media_cc_sponsor and
 * one from field_media_dark_cc_sponsor.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.sponsors;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;

/**
 * The logo of a sponsor for light and dark themes.
 */
public class FieldCcSponsorMedia {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The light_ and dark_ prefixes keep the two FieldMediaImage column sets apart; without them
     * both would map to identical column names and Room could not build the table. Where this
     * class is itself embedded, as in Sponsor with media_, the prefixes stack, giving columns that
     * start media_light_ and media_dark_.
     */
    @SerializedName("field_media_cc_sponsor")
    @Expose
    @Embedded(prefix = "light_")
    private FieldMediaImage fieldMediaCcSponsor;
    @SerializedName("field_media_dark_cc_sponsor")
    @Expose
    @Embedded(prefix = "dark_")
    private FieldMediaImage fieldMediaDarkCcSponsor;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcSponsorMedia() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FieldMediaImage getFieldMediaCcSponsor() {
        return fieldMediaCcSponsor;
    }

    public void setFieldMediaCcSponsor(FieldMediaImage fieldMediaCcSponsor) {
        this.fieldMediaCcSponsor = fieldMediaCcSponsor;
    }

    public FieldMediaImage getFieldMediaDarkCcSponsor() {
        return fieldMediaDarkCcSponsor;
    }

    public void setFieldMediaDarkCcSponsor(FieldMediaImage fieldMediaDarkCcSponsor) {
        this.fieldMediaDarkCcSponsor = fieldMediaDarkCcSponsor;
    }

}
