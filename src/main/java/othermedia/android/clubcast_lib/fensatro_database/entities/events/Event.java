/*
 * Models one commentary entry that Gson reads from JSON, and compares entries by their field
 * values rather than by identity. The text, media, image and poll reference are nested objects,
 * and equals and hashCode reach into them through those types' own equals and hashCode. Both
 * methods cover the same nine fields, so entries that are equal get equal hash codes.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldMedia;

/**
 * One entry of the live match commentary: the match time, the kind of action, its text and
 * an optional image, social media post or poll.
 */
public class Event {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Two timings are kept side by side, a numeric time and a match time as text, and neither is
     * derived from the other here.
     */
    @SerializedName("field_cc_time")
    @Expose
    private Long fieldCcTime;
    @SerializedName("field_cc_match_time")
    @Expose
    private String fieldCcMatchTime;
    @SerializedName("field_cc_type_of_action")
    @Expose
    private String fieldCcTypeOfAction;
    @SerializedName("field_cc_event_text")
    @Expose
    private FieldCcEventText fieldCcEventText;
    /**
     * Media, image and poll reference are each null when the JSON lacks them, so an entry may
     * carry any mix of them.
     */
    @SerializedName("field_cc_media")
    @Expose
    private FieldMedia fieldCcMedia;
    @SerializedName("field_cc_image")
    @Expose
    private FieldImage fieldCcImage;
    @SerializedName("field_cc_poll_reference")
    @Expose
    private FieldCcContentReference fieldCcPollReference;

    /**
     * No args constructor for use in serialization
     */
    public Event() {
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

    public Long getFieldCcTime() {
        return fieldCcTime;
    }

    public void setFieldCcTime(Long fieldCcTime) {
        this.fieldCcTime = fieldCcTime;
    }

    public String getFieldCcMatchTime() {
        return fieldCcMatchTime;
    }

    public void setFieldCcMatchTime(String fieldCcMatchTime) {
        this.fieldCcMatchTime = fieldCcMatchTime;
    }

    public String getFieldCcTypeOfAction() {
        return fieldCcTypeOfAction;
    }

    public void setFieldCcTypeOfAction(String fieldCcTypeOfAction) {
        this.fieldCcTypeOfAction = fieldCcTypeOfAction;
    }

    public FieldCcEventText getFieldCcEventText() {
        return fieldCcEventText;
    }

    public void setFieldCcEventText(FieldCcEventText fieldCcEventText) {
        this.fieldCcEventText = fieldCcEventText;
    }

    public FieldMedia getFieldCcMedia() {
        return fieldCcMedia;
    }

    public void setFieldCcMedia(FieldMedia fieldCcMedia) {
        this.fieldCcMedia = fieldCcMedia;
    }

    public FieldImage getFieldCcImage() {
        return fieldCcImage;
    }

    public void setFieldCcImage(FieldImage fieldCcImage) {
        this.fieldCcImage = fieldCcImage;
    }

    public FieldCcContentReference getFieldCcPollReference() {
        return fieldCcPollReference;
    }

    public void setFieldCcPollReference(FieldCcContentReference fieldCcPollReference) {
        this.fieldCcPollReference = fieldCcPollReference;
    }

    @Override
    public boolean equals(Object other) {
        // The same-instance shortcut returns true at once, so an entry always equals itself
        // whatever its nested types do.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false before any cast.
        if (!(other instanceof Event)) {
            return false;
        }
        Event rhs = (Event) other;
        // EqualsBuilder compares each pair with equals. Two nulls count as equal, and a null
        // against a value as unequal. Once one pair differs, the later pairs are skipped.
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(name, rhs.name)
                .append(fieldCcTime, rhs.fieldCcTime)
                .append(fieldCcMatchTime, rhs.fieldCcMatchTime)
                .append(fieldCcTypeOfAction, rhs.fieldCcTypeOfAction)
                .append(fieldCcEventText, rhs.fieldCcEventText)
                .append(fieldCcMedia, rhs.fieldCcMedia)
                .append(fieldCcImage, rhs.fieldCcImage)
                .append(fieldCcPollReference, rhs.fieldCcPollReference)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
        // hash, with null counting as 0; int overflow simply wraps. Any field added to equals must
        // be added here in the same way.
        return new HashCodeBuilder()
                .append(id)
                .append(name)
                .append(fieldCcTime)
                .append(fieldCcMatchTime)
                .append(fieldCcTypeOfAction)
                .append(fieldCcEventText)
                .append(fieldCcMedia)
                .append(fieldCcImage)
                .append(fieldCcPollReference)
                .toHashCode();
    }

}
