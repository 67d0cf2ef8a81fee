/*
 * Caches the video page layout as one row per id, taken from JSON together with a list of sections
 * and the feed's metadata.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections;

import app.fixtures2.SectionListConverter;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.Section;

/**
 * The sections of the video page, stored in the VideoSectionFeed table.
 */
@Entity
public class VideoSectionFeed {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("sections")
    @Expose
    @TypeConverters(SectionListConverter.class)
    private List<Section> sections;
    /**
     * The prefix turns FeedMetaData's id, name, title and target into the columns feedMetaData_id,
     * feedMetaData_name, feedMetaData_title and feedMetaData_target, keeping its id apart from
     * this table's key column id.
     */
    @SerializedName("feedMetaData")
    @Expose
    @Embedded(prefix = "feedMetaData_")
    private FeedMetaData feedMetaData;

    /**
     * No args constructor for use in serialization
     */
    public VideoSectionFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public FeedMetaData getFeedMetaData() {
        return feedMetaData;
    }

    public void setFeedMetaData(FeedMetaData feedMetaData) {
        this.feedMetaData = feedMetaData;
    }

}
