/*
 * Describes a sponsor by id and name and nests three objects read from the JSON keys
 * field_cc_sponsor_level, field_cc_sponsor_media and field_main_link. It is not a Room entity
 * itself. Its @Embedded prefixes take effect wherever Room embeds a Sponsor, flattening the nested
 * objects into prefixed columns of that table.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.sponsors;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcLink;
import othermedia.android.fensatro_lib.fensatro_database.entities.sponsors.FieldCcSponsorLevel;

/**
 * A sponsor of the club: its level, logo and link.
 */
public class Sponsor {

    /**
     * Integer, so it stays null when the JSON has no id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("field_cc_sponsor_level")
    @Expose
    @Embedded(prefix = "level_")
    private FieldCcSponsorLevel fieldCcSponsorLevel;
    /**
     * Each nested object gets its own prefix so that its columns cannot clash with this class's id
     * and name or with each other; for example, the name field of FieldCcSponsorMedia becomes
     * media_name, next to this class's plain name.
     */
    @SerializedName("field_cc_sponsor_media")
    @Expose
    @Embedded(prefix = "media_")
    private FieldCcSponsorMedia fieldCcSponsorMedia;
    @SerializedName("field_main_link")
    @Expose
    @Embedded(prefix = "link_")
    private FieldCcLink fieldMainLink;

    /**
     * No args constructor for use in serialization
     */
    public Sponsor() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FieldCcSponsorLevel getFieldCcSponsorLevel() {
        return fieldCcSponsorLevel;
    }

    public void setFieldCcSponsorLevel(FieldCcSponsorLevel fieldCcSponsorLevel) {
        this.fieldCcSponsorLevel = fieldCcSponsorLevel;
    }

    public FieldCcSponsorMedia getFieldCcSponsorMedia() {
        return fieldCcSponsorMedia;
    }

    public void setFieldCcSponsorMedia(FieldCcSponsorMedia fieldCcSponsorMedia) {
        this.fieldCcSponsorMedia = fieldCcSponsorMedia;
    }

    public FieldCcLink getFieldMainLink() {
        return fieldMainLink;
    }

    public void setFieldMainLink(FieldCcLink fieldMainLink) {
        this.fieldMainLink = fieldMainLink;
    }

}
