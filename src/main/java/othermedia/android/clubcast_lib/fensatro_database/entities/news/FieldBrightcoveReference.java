/*
 * Carries the three string keys of a video reference from the content JSON, which Gson fills
 * through @SerializedName; the class has no Room annotations of its own.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video of the Brightcove platform referenced from article content.
 */
public class FieldBrightcoveReference {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Bound to the JSON key video_id, which differs from the field name, so only the annotation
     * ties the two together.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;

    /**
     * No args constructor for use in serialization
     */
    public FieldBrightcoveReference() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

}
