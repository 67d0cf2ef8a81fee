/*
 * Two flags from the user_ui_settings JSON object, embedded as columns of MetaconfigurationFeed
 * and read through getters.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UserUiSettings {

    /**
     * A boxed Boolean, so a missing key leaves null, which is distinct from false; unboxing it in
     * a condition without a null check throws NullPointerException.
     */
    @SerializedName("disallow_own_dob_change")
    @Expose
    private Boolean disallowOwnDobChange;
    @SerializedName("disallow_own_name_change")
    @Expose
    private Boolean disallowOwnNameChange;

    public Boolean getDisallowOwnDobChange() {
        return disallowOwnDobChange;
    }

    public void setDisallowOwnDobChange(Boolean disallowOwnDobChange) {
        this.disallowOwnDobChange = disallowOwnDobChange;
    }

    public Boolean getDisallowOwnNameChange() {
        return disallowOwnNameChange;
    }

    public void setDisallowOwnNameChange(Boolean disallowOwnNameChange) {
        this.disallowOwnNameChange = disallowOwnNameChange;
    }

}
