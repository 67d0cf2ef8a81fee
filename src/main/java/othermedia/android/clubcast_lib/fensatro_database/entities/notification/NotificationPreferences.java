package othermedia.android.clubcast_lib.fensatro_database.entities.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The notification preferences sent to the sign-in service.
 */
public class NotificationPreferences {

    @SerializedName("preferences")
    @Expose
    private List<Preference> preferences;

    /**
     * No args constructor for use in serialization
     */
    public NotificationPreferences() {
    }

    public List<Preference> getPreferences() {
        return preferences;
    }

    public void setPreferences(List<Preference> preferences) {
        this.preferences = preferences;
    }

}
