/*
 * Keeps the allowed-content list from one response as a Room row keyed by the response's id, with
 * the list stored in a single column through StringListConverter.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.opta.allowedContent;

import app.fixtures2.StringListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Opta content the club may show, stored in the AllowedContentFeed table.
 */
@Entity
public class AllowedContentFeed {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("allowed_content")
    @Expose
    @TypeConverters(StringListConverter.class)
    private List<String> allowedContent;

    /**
     * No args constructor for use in serialization
     */
    public AllowedContentFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getAllowedContent() {
        return allowedContent;
    }

    public void setAllowedContent(List<String> allowedContent) {
        this.allowedContent = allowedContent;
    }

}
