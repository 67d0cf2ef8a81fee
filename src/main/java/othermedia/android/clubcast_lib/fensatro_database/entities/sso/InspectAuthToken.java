/*
 * Keeps the outcome of a token check as one row per uid, filled by Gson from the keys uid, active,
 * exp and scope.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.sso;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of checking a token with the sign-in service, stored in the InspectAuthToken table.
 */
@Entity
public class InspectAuthToken {

    @SerializedName("uid")
    @Expose
    @PrimaryKey
    @NonNull
    private String uid = "";
    /**
     * Boxed, as is exp, so a missing value reads back as null rather than false or zero.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("exp")
    @Expose
    private Long exp;
    @SerializedName("scope")
    @Expose
    private String scope;

    /**
     * No args constructor for use in serialization
     */
    public InspectAuthToken() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Long getExp() {
        return exp;
    }

    public void setExp(Long exp) {
        this.exp = exp;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

}
