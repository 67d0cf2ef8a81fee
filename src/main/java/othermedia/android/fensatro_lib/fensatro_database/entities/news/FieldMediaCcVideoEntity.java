/*
 * Maps a video: its entry id, a thumbnail image, a name and a duration. When Room stores it, the
 * thumbnail is embedded in the owning row. No conversion is applied to the duration; it holds the
 * integer the feed sends.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;

/**
 * A video of the club's streaming platform: its entry id and thumbnail.
 */
public class FieldMediaCcVideoEntity {

    @SerializedName("field_cc_entry_id")
    @Expose
    private String fieldCcEntryId;
    /**
     * The "thumb_" prefix keeps the thumbnail's columns apart from any other FieldMediaImage
     * columns in the same row; changing it renames stored columns.
     */
    @SerializedName("field_cc_thumbnail_image")
    @Expose
    @Embedded(prefix = "thumb_")
    private FieldMediaImage fieldCcThumbnailImage;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Its unit is not set here. As an Integer, it is null when the JSON has no duration.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;

    /**
     * No args constructor for use in serialization
     */
    public FieldMediaCcVideoEntity() {
    }

    public String getFieldCcEntryId() {
        return fieldCcEntryId;
    }

    public void setFieldCcEntryId(String fieldCcEntryId) {
        this.fieldCcEntryId = fieldCcEntryId;
    }

    public FieldMediaImage getFieldCcThumbnailImage() {
        return fieldCcThumbnailImage;
    }

    public void setFieldCcThumbnailImage(FieldMediaImage fieldCcThumbnailImage) {
        this.fieldCcThumbnailImage = fieldCcThumbnailImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

}
