/*
 * Gson fills this card configuration from JSON. The heading and the badge class are plain strings,
 * while the body is a nested object read into FieldMainText.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldMainText;

/**
 * Texts and badge style of a targeted content card.
 */
public class UiConfig {

    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("body")
    @Expose
    private FieldMainText body;
    @SerializedName("badge_class")
    @Expose
    private String badgeClass;

    /**
     * No args constructor for use in serialization
     */
    public UiConfig() {
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    /**
     * Returns null when the JSON has no body object, so callers must check before reading its
     * text.
     */
    public FieldMainText getBody() {
        return body;
    }

    public void setBody(FieldMainText body) {
        this.body = body;
    }

    public String getBadgeClass() {
        return badgeClass;
    }

    public void setBadgeClass(String badgeClass) {
        this.badgeClass = badgeClass;
    }

}
