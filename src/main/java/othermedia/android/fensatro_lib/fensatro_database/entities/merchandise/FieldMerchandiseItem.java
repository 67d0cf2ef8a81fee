/*
 * Maps one product of a merchandise block: id, title, price, uri and image. Equality and hash
 * codes cover all five fields. Price stays as the feed's string, so no number parsing or currency
 * handling happens here.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.merchandise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;

/**
 * One product of a merchandise block.
 */
public class FieldMerchandiseItem {

    /**
     * An Integer, so a missing id stays null; equals treats two null ids as a match.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Compared as text, so "10" and "10.00" make two items unequal even if the amounts are the
     * same.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("uri")
    @Expose
    private String uri;
    @SerializedName("field_media_image")
    @Expose
    private FieldMediaImage fieldMediaImage;

    /**
     * No args constructor for use in serialization
     */
    public FieldMerchandiseItem() {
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Turns away null and objects of any other type.
        if (!(other instanceof FieldMerchandiseItem)) {
            return false;
        }
        FieldMerchandiseItem rhs = (FieldMerchandiseItem) other;
        // Compares the five fields in turn, each null-safe. fieldMediaImage is compared through
        // FieldMediaImage's own equals.
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(title, rhs.title)
                .append(price, rhs.price)
                .append(uri, rhs.uri)
                .append(fieldMediaImage, rhs.fieldMediaImage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields in the same order that equals compares them, so equal items
        // hash alike; keep the two lists in step when adding a field.
        return new HashCodeBuilder()
                .append(id)
                .append(title)
                .append(price)
                .append(uri)
                .append(fieldMediaImage)
                .toHashCode();
    }

}
