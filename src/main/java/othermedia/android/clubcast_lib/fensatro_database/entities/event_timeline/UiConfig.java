package othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Texts and badge style of a targeted content card.
 */
public class UiConfig {

    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("body")
    @Expose
    private String body;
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

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBadgeClass() {
        return badgeClass;
    }

    public void setBadgeClass(String badgeClass) {
        this.badgeClass = badgeClass;
    }

}
