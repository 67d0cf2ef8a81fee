/*
 * Maps one item of a promotion block: id, title, uri and image, read from the keys in the
 * annotations. Unlike FieldMerchandiseItem it has no price, and it does not override equals or
 * hashCode, so two instances compare by identity.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.merchandise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;

/**
 * One item of a promotion block.
 */
public class FieldPromoItem {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uri")
    @Expose
    private String uri;
    /**
     * A nested FieldMediaImage parsed from "field_media_image"; it is null when that key is
     * absent.
     */
    @SerializedName("field_media_image")
    @Expose
    private FieldMediaImage fieldMediaImage;

    /**
     * No args constructor for use in serialization
     */
    public FieldPromoItem() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public FieldMediaImage getFieldMediaImage() {
        return fieldMediaImage;
    }

    public void setFieldMediaImage(FieldMediaImage fieldMediaImage) {
        this.fieldMediaImage = fieldMediaImage;
    }

}
