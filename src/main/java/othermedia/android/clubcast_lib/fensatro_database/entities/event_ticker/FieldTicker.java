/*
 * Carries one ticker line read from JSON by Gson: its numeric id, the text to show and the address
 * it links to.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.event_ticker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the event ticker.
 */
public class FieldTicker {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("uri")
    @Expose
    private String uri;

    /**
     * No args constructor for use in serialization
     */
    public FieldTicker() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Null when the JSON gives no uri, so a ticker line may have no link target.
     */
    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}
