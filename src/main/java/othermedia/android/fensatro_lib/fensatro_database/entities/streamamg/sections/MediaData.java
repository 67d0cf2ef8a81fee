/*
 * Gson model of the media part of one item: media type, entry id, thumbnail address and duration,
 * each copied as sent from the JSON key in its @SerializedName and reached through plain getters
 * and setters.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The video of a video platform item.
 */
public class MediaData {

    @SerializedName("mediaType")
    @Expose
    private String mediaType;
    /**
     * Plain text as sent; nothing here checks its form or whether it is empty.
     */
    @SerializedName("entryId")
    @Expose
    private String entryId;
    /**
     * Kept as raw text and not checked as a URL, so an empty or malformed value reaches image
     * loading as is.
     */
    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;
    /**
     * Boxed Integer, so it is null when the key is missing; the unit is whatever the reply uses,
     * and nothing here converts it.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;

    /**
     * No args constructor for use in serialization
     */
    public MediaData() {
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

}
