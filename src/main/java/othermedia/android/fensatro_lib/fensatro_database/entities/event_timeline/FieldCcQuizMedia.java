/*
 * Maps the image of a quiz question: a name plus a nested FieldMediaImage, filled by Gson from
 * "name" and "field_media_image".
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;

/**
 * The image shown with a quiz question.
 */
public class FieldCcQuizMedia {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("field_media_image")
    @Expose
    @Embedded(prefix = "fieldMediaImage_")
    private FieldMediaImage fieldMediaImage;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcQuizMedia() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FieldMediaImage getFieldMediaImage() {
        return fieldMediaImage;
    }

    public void setFieldMediaImage(FieldMediaImage fieldMediaImage) {
        this.fieldMediaImage = fieldMediaImage;
    }

}
