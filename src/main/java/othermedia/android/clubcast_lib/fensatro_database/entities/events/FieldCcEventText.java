/*
 * Holds a commentary text and its format name as Gson reads them. equals and hashCode cover both
 * fields, so the text takes part in Event's comparison.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Formatted text of a commentary event.
 */
public class FieldCcEventText {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("format")
    @Expose
    private String format;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcEventText() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FieldCcEventText)) {
            return false;
        }
        FieldCcEventText rhs = (FieldCcEventText) other;
        // Two nulls count as equal, so texts with no value and the same format match each other,
        // while a value set against null does not.
        return new EqualsBuilder()
                .append(value, rhs.value)
                .append(format, rhs.format)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Worked example: with value and format both null, the hash is (17*37 + 0)*37 + 0 = 23273,
        // the same for every empty text.
        return new HashCodeBuilder()
                .append(value)
                .append(format)
                .toHashCode();
    }

}
