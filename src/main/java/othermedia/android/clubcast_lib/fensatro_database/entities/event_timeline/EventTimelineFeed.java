package othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the club's event timeline (an article, quiz, poll or other content card), stored
 * in the EventTimelineFeed table. The publish date is a public field because sorting code reads
 * it directly.
 */
@Entity
public class EventTimelineFeed {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private Integer id = 0;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("field_cc_publish_date")
    @Expose
    public Long fieldCcPublishDate;
    @SerializedName("field_cc_content_reference")
    @Expose
    @Embedded(prefix = "ref_")
    private FieldCcContentReference fieldCcContentReference;

    /**
     * No args constructor for use in serialization
     */
    public EventTimelineFeed() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FieldCcContentReference getFieldCcContentReference() {
        return fieldCcContentReference;
    }

    public void setFieldCcContentReference(FieldCcContentReference fieldCcContentReference) {
        this.fieldCcContentReference = fieldCcContentReference;
    }
}
