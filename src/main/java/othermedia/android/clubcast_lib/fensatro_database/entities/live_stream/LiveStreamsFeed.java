package othermedia.android.clubcast_lib.fensatro_database.entities.live_stream;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One audio or video live stream of the club, stored in the LiveStreamsFeed table under its
 * media id.
 */
@Entity
public class LiveStreamsFeed {

    @SerializedName("isLive")
    @Expose
    private Boolean isLive;
    @SerializedName("mediaId")
    @Expose
    @PrimaryKey
    private long mediaId;
    @SerializedName("metadata")
    @Expose
    @Embedded(prefix = "metadata_")
    private Metadata metadata;

    /**
     * No args constructor for use in serialization
     */
    public LiveStreamsFeed() {
    }

    public Boolean getIsLive() {
        return isLive;
    }

    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
    }

    public long getMediaId() {
        return mediaId;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

}
