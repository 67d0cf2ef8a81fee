/*
 * Holds the descriptive fields of one live stream as Gson reads them from the feed JSON, with each
 * key mapped to a field by @SerializedName. Room flattens it into the owning row, so each field
 * becomes a column with the owner's prefix, for example metadata_entryId.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.live_stream;

import app.fixtures2.StringListConverter;

import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a live stream shows: its video entry, broadcast name and type, required entitlements
 * and texts. LiveStreamsFeed stores it embedded with the prefix metadata_.
 */
public class Metadata {

    @SerializedName("entryId")
    @Expose
    private String entryId;
    @SerializedName("broadcastName")
    @Expose
    private String broadcastName;
    /**
     * Boxed Boolean, so it stays null when the JSON omits the key, and auto-unboxing that null
     * into a boolean throws NullPointerException.
     */
    @SerializedName("broadcastMeta")
    @Expose
    private Boolean broadcastMeta;
    @SerializedName("broadcastType")
    @Expose
    private String broadcastType;
    /**
     * The whole list sits in a single column through StringListConverter, which Room applies to
     * this field alone; an absent key leaves it null.
     */
    @SerializedName("entitlements")
    @Expose
    @TypeConverters(StringListConverter.class)
    private List<String> entitlements;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as plain text; nothing here checks that it is a well-formed address.
     */
    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;
    /**
     * Like broadcastMeta, this is null when the key is missing, so callers must decide what a
     * missing value means before unboxing.
     */
    @SerializedName("requiresDrm")
    @Expose
    private Boolean requiresDrm;

    /**
     * No args constructor for use in serialization
     */
    public Metadata() {
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public Boolean getBroadcastMeta() {
        return broadcastMeta;
    }

    public void setBroadcastMeta(Boolean broadcastMeta) {
        this.broadcastMeta = broadcastMeta;
    }

    public String getBroadcastType() {
        return broadcastType;
    }

    public void setBroadcastType(String broadcastType) {
        this.broadcastType = broadcastType;
    }

    public List<String> getEntitlements() {
        return entitlements;
    }

    public void setEntitlements(List<String> entitlements) {
        this.entitlements = entitlements;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getRequiresDrm() {
        return requiresDrm;
    }

    public void setRequiresDrm(Boolean requiresDrm) {
        this.requiresDrm = requiresDrm;
    }

}
