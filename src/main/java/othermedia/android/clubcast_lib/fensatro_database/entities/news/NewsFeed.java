package othermedia.android.clubcast_lib.fensatro_database.entities.news;

import converters.FieldContentListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;

/**
 * One news article with its content blocks, stored in the NewsFeed table under the alias it
 * was loaded by.
 */
@Entity
public class NewsFeed extends Item {

    /**
     * The path alias the article was loaded by; set on the device.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("field_content")
    @Expose
    @TypeConverters(FieldContentListConverter.class)
    private List<FieldContent> fieldContent;
    @SerializedName("html")
    @Expose
    private String html;

    /**
     * No args constructor for use in serialization
     */
    public NewsFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FieldContent> getFieldContent() {
        return fieldContent;
    }

    public void setFieldContent(List<FieldContent> fieldContent) {
        this.fieldContent = fieldContent;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

}
