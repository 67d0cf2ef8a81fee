/*
 * Maps a merchandise call-to-action as uri and title strings, and gives it value-based equality.
 * Two instances parsed from the same JSON therefore compare equal and produce the same hash code.
 * equals and hashCode both use the same two fields.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.merchandise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Call-to-action link of a merchandise block.
 */
public class FieldCtaMerch {

    @SerializedName("uri")
    @Expose
    private String uri;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * No args constructor for use in serialization
     */
    public FieldCtaMerch() {
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        // Returns early for the same reference, before any field is compared.
        if (other == this) {
            return true;
        }
        // The instanceof test also turns away null, so equals(null) returns false.
        if (!(other instanceof FieldCtaMerch)) {
            return false;
        }
        FieldCtaMerch rhs = (FieldCtaMerch) other;
        // Compares uri and then title, each null-safe. For example, two objects with the same uri
        // and both titles null are equal.
        return new EqualsBuilder()
                .append(uri, rhs.uri)
                .append(title, rhs.title)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike; a field
        // added to one method must also go into the other.
        return new HashCodeBuilder()
                .append(uri)
                .append(title)
                .toHashCode();
    }

}
