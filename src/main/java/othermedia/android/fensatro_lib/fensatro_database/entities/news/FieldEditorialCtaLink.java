/*
 * Maps a call-to-action link as uri and title strings. Unlike FieldCtaMerch it does not override
 * equals or hashCode, so instances compare by identity. Serializable lets it be written together
 * with a Serializable object that holds it.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Call-to-action link of an editorial item.
 */
public class FieldEditorialCtaLink implements Serializable {

    @SerializedName("uri")
    @Expose
    private String uri;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * No args constructor for use in serialization
     */
    public FieldEditorialCtaLink() {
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

}
