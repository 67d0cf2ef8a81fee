/*
 * Maps the content item that a feed entry points at: an Integer id plus type, title and uuid
 * strings, each read from the JSON key of the same name. The class has no logic, and any key
 * missing from the JSON leaves its field null, including id.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A content item a feed entry points to.
 */
public class FieldCcContent {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Free text from the feed; nothing here limits which values it can take.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcContent() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
