/*
 * Gson model of an item's publication data. The JSON values arrive as raw strings, plus a released
 * flag. Only releaseFrom and releaseTo have typed accessors: each call runs the text through
 * parse, which yields null for missing or malformed text instead of throwing. createdAt and
 * updatedAt stay as text only.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * When a video platform item is available.
 */
public class PublicationData {

    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Boxed Boolean, null when the key is absent, so a check like if (getReleased()) throws
     * NullPointerException on such a reply.
     */
    @SerializedName("released")
    @Expose
    private Boolean released;
    @SerializedName("releaseFrom")
    @Expose
    private String releaseFrom;
    @SerializedName("releaseTo")
    @Expose
    private String releaseTo;

    /**
     * No args constructor for use in serialization
     */
    public PublicationData() {
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Boolean getReleased() {
        return released;
    }

    public void setReleased(Boolean released) {
        this.released = released;
    }

    public String getReleaseFrom() {
        return releaseFrom;
    }

    public void setReleaseFrom(String releaseFrom) {
        this.releaseFrom = releaseFrom;
    }

    public String getReleaseTo() {
        return releaseTo;
    }

    public void setReleaseTo(String releaseTo) {
        this.releaseTo = releaseTo;
    }

    /**
     * Parses again on every call; nothing is cached, and a null result can mean either that the
     * value is missing or that its text is malformed.
     */
    public LocalDateTime getReleaseFrom_localDateTime() {
        return parse(releaseFrom);
    }

    public LocalDateTime getReleaseTo_localDateTime() {
        return parse(releaseTo);
    }

    /**
     * Reads an ISO-8601 date-time such as 2020-05-26T22:10:00Z (an offset is dropped); null when
     * the text is missing or not of that form.
     */
    private static LocalDateTime parse(String text) {
        // LocalDateTime.parse throws on null text, so null is handled first.
        if (text == null) {
            return null;
        }
        try {
            // ISO_DATE_TIME accepts an optional offset or zone, but LocalDateTime keeps only the
            // local fields. For example, a value ending T22:10:00+01:00 gives 22:10, not 21:10 in
            // UTC.
            return LocalDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME);
        } catch (Exception e) {
            // Catches DateTimeParseException and any other failure, so bad text and missing text
            // both come back as null.
            return null;
        }
    }

}
