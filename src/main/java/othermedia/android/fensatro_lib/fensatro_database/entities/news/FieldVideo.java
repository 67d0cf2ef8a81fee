/*
 * Describes a video record as Gson maps it from JSON keys such as id, vodid and thumbnailUrl, with
 * getters and setters that pass values through unchanged. Its two nested objects are flattened by
 * Room's @Embedded under column prefixes, and where this class is itself embedded, as FieldMedia
 * does under field_video_, the prefixes stack.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult;

public class FieldVideo  {


    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("thumbnailUrl")
    @Embedded(prefix = "thumbnailUrl_")
    private ThumbnailUrl thumbnailUrl;
    @Expose
    @SerializedName("vodid")
    private Long vodid;
    /**
     * The ftr prefix has no separator, so columns come out as ftr<column>; Item embeds the same
     * type under the same prefix.
     */
    @Expose
    @SerializedName("field_cc_targeting_result")
    @Embedded(prefix = "ftr")
    private FieldCcTargetingResult fieldCcTargetingResult;


    public FieldCcTargetingResult getFieldCcTargetingResult() {
        return fieldCcTargetingResult;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ThumbnailUrl getThumbnailUrl() {
        return thumbnailUrl;
    }

    public Long getVodid() {
        return vodid;
    }

    public void setFieldCcTargetingResult(FieldCcTargetingResult fieldCcTargetingResult) {
        this.fieldCcTargetingResult = fieldCcTargetingResult;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnailUrl(ThumbnailUrl thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setVodid(Long vodid) {
        this.vodid = vodid;
    }
}
