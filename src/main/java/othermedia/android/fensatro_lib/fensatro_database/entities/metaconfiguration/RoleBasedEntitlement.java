/*
 * Pairs one entitlement string with the list of role names it applies to, as decoded by Gson from
 * one entry of the roleBasedEntitlements array.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration;

import app.fixtures2.StringListConverter;

import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class RoleBasedEntitlement  {

    @SerializedName("entitlement")
    @Expose
    private String entitlement;
    /**
     * Null when the JSON entry has no roles key, so callers must check before iterating.
     */
    @SerializedName("roles")
    @Expose
    @TypeConverters(StringListConverter.class)
    private List<String> roles = null;

    public String getEntitlement() {
        return entitlement;
    }

    public void setEntitlement(String entitlement) {
        this.entitlement = entitlement;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

}
