/*
 * Maps an accordion block: an Integer id, a type string, a heading and main text. The heading and
 * text types come from the clubcast_lib news package. The class holds no logic, and nothing ties
 * type to the parts that are present, so fieldHeading or fieldMainText may be null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHeading;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldMainText;

/**
 * A collapsible block of article content: a heading and the text it opens.
 */
public class FieldAccordion {

    /**
     * An Integer, so a missing id stays null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The heading object is parsed by the fields of FieldHeading, so its JSON shape is defined
     * there and not here.
     */
    @SerializedName("field_heading")
    @Expose
    private FieldHeading fieldHeading;
    @SerializedName("field_main_text")
    @Expose
    private FieldMainText fieldMainText;

    /**
     * No args constructor for use in serialization
     */
    public FieldAccordion() {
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

    public FieldHeading getFieldHeading() {
        return fieldHeading;
    }

    public void setFieldHeading(FieldHeading fieldHeading) {
        this.fieldHeading = fieldHeading;
    }

    public FieldMainText getFieldMainText() {
        return fieldMainText;
    }

    public void setFieldMainText(FieldMainText fieldMainText) {
        this.fieldMainText = fieldMainText;
    }

}
