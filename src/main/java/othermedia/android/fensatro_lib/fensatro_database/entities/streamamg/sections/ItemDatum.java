/*
 * Gson model of one entry in a section's itemData list. It pairs the item's id with three nested
 * objects: MediaData for the playable entry, MetaData for texts and entitlements, and
 * PublicationData for release dates. Gson builds each nested object from the JSON object under the
 * matching key.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item (a video) of a video section or search result.
 */
public class ItemDatum {

    /**
     * Kept as the string the reply sends and never parsed as a number here.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Each nested object is null when the item's JSON lacks its key, so a caller going through
     * this item to a nested field must null-check each step.
     */
    @SerializedName("mediaData")
    @Expose
    private MediaData mediaData;
    @SerializedName("metaData")
    @Expose
    private MetaData metaData;
    @SerializedName("publicationData")
    @Expose
    private PublicationData publicationData;

    /**
     * No args constructor for use in serialization
     */
    public ItemDatum() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    public void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    public PublicationData getPublicationData() {
        return publicationData;
    }

    public void setPublicationData(PublicationData publicationData) {
        this.publicationData = publicationData;
    }

}
