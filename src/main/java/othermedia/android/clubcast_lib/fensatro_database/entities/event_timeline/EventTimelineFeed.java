package othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline;

import app.fixtures2.EventTimelineConverter;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the club's event timeline (an article, quiz, poll or other content card), stored
 * in the EventTimelineFeed table under a generated id, its content reference as one JSON text
 * column. The publish date is a public field because sorting code reads it directly.
 */
@Entity
public class EventTimelineFeed {

    @PrimaryKey(autoGenerate = true)
    private Long id;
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
    @TypeConverters(EventTimelineConverter.class)
    private FieldCcContentReference fieldCcContentReference;

    /**
     * No args constructor for use in serialization
     */
    public EventTimelineFeed() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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
