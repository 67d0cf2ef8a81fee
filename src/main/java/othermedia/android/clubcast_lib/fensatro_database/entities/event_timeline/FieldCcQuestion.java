/*
 * Models one question from the field_cc_questions JSON list: Gson fills each field from its
 * @SerializedName key, and plain accessors expose them. The class has no @Entity, so its Room
 * annotations act only where Room reads it as an embedded object. In FieldCcContentReference, the
 * whole question list passes through a type converter instead.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline;

import app.fixtures2.FieldCcChoiceListConverter;

import androidx.room.Embedded;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldImageMedia;
import othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline.FieldCcChoice;
import othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline.FieldCcQuizMedia;

public class FieldCcQuestion {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("field_cc_label")
    @Expose
    private String fieldCcLabel;
    /**
     * A List has no column type, so the named converter maps the choices to one value whenever
     * Room handles this class. The list stays null unless it is set or parsed with its key
     * present.
     */
    @SerializedName("field_cc_choices")
    @TypeConverters(FieldCcChoiceListConverter.class)
    @Expose
    private List<FieldCcChoice> fieldCcChoices = null;
    /**
     * The two media objects use different prefixes so that their flattened column names do not
     * collide.
     */
    @SerializedName("field_image_media")
    @Expose
    @Embedded(prefix = "fieldImageMedia_")
    private FieldImageMedia fieldImageMedia;
    @SerializedName("created")
    @Expose
    private Long created;
    @SerializedName("field_cc_quiz_media")
    @Expose
    @Embedded(prefix = "field_cc_quiz_media_")
    private FieldCcQuizMedia fieldCcQuizMedia;

    public Long getCreated() {
        return created;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this question.
     */
    public List<FieldCcChoice> getFieldCcChoices() {
        return fieldCcChoices;
    }

    public String getFieldCcLabel() {
        return fieldCcLabel;
    }

    public FieldCcQuizMedia getFieldCcQuizMedia() {
        return fieldCcQuizMedia;
    }

    public FieldImageMedia getFieldImageMedia() {
        return fieldImageMedia;
    }

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public void setFieldCcChoices(List<FieldCcChoice> fieldCcChoices) {
        this.fieldCcChoices = fieldCcChoices;
    }

    public void setFieldCcLabel(String fieldCcLabel) {
        this.fieldCcLabel = fieldCcLabel;
    }

    public void setFieldCcQuizMedia(FieldCcQuizMedia fieldCcQuizMedia) {
        this.fieldCcQuizMedia = fieldCcQuizMedia;
    }

    public void setFieldImageMedia(FieldImageMedia fieldImageMedia) {
        this.fieldImageMedia = fieldImageMedia;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
