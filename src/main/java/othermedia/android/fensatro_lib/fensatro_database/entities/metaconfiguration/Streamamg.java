/*
 * Wrapper, embedded in MetaconfigurationFeed, whose only field is the list of role-based
 * entitlements from the streamamg JSON object.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration;

import app.fixtures2.RoleBasedEntitlementListConverter;

import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Streamamg {

    /**
     * Stored as one column through RoleBasedEntitlementListConverter; null when the JSON object
     * has no roleBasedEntitlements key.
     */
    @SerializedName("roleBasedEntitlements")
    @Expose
    @TypeConverters(RoleBasedEntitlementListConverter.class)
    private List<RoleBasedEntitlement> roleBasedEntitlements = null;

    public List<RoleBasedEntitlement> getRoleBasedEntitlements() {
        return roleBasedEntitlements;
    }

    public void setRoleBasedEntitlements(List<RoleBasedEntitlement> roleBasedEntitlements) {
        this.roleBasedEntitlements = roleBasedEntitlements;
    }

}
