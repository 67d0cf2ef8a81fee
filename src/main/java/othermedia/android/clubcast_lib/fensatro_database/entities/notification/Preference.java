package othermedia.android.clubcast_lib.fensatro_database.entities.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A notification preference: a channel (such as "app") and the preferences under it.
 */
public class Preference {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("preferences")
    @Expose
    private List<Preference> preferences;

    /**
     * No args constructor for use in serialization
     */
    public Preference() {
    }

    public Preference(String name, List<Preference> preferences) {
        this.name = name;
        this.preferences = preferences;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Preference> getPreferences() {
        return preferences;
    }

    public void setPreferences(List<Preference> preferences) {
        this.preferences = preferences;
    }

}
