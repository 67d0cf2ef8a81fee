/*
 * Holds the address and label of a call-to-action link as Gson reads them from JSON; each is null
 * when its key is missing.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Call-to-action link of a content reference.
 */
public class FieldCcCta {

    @SerializedName("uri")
    @Expose
    private String uri;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcCta() {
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
