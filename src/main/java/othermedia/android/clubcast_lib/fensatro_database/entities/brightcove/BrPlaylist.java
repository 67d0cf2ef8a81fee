/*
 * Reads a Brightcove playlist from JSON with Gson and keeps it as a Room row keyed by the
 * playlist's own id, so saving the same playlist again targets the same row.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.brightcove;

import app.fixtures2.StringListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A playlist of the Brightcove video platform, stored in the BrPlaylist table.
 */
@Entity
public class BrPlaylist {

    /**
     * Starts as "" so the non-null key holds before Gson runs; if the JSON has no id key, the
     * empty default stays.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * StringListConverter stores the list in one column; a row holds only the video ids, not the
     * videos.
     */
    @SerializedName("video_ids")
    @Expose
    @TypeConverters(StringListConverter.class)
    private List<String> videoIds;

    /**
     * No args constructor for use in serialization
     */
    public BrPlaylist() {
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

    public List<String> getVideoIds() {
        return videoIds;
    }

    public void setVideoIds(List<String> videoIds) {
        this.videoIds = videoIds;
    }

}
