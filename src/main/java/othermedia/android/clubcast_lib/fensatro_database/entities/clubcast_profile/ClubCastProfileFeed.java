/*
 * Reads the signed-in user's profile JSON with Gson and keeps it as one Room row keyed by the
 * server's uid, with the roles list packed into a single column.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile;

import app.fixtures2.StringListConverter;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The profile of the signed-in user on the club's content platform (name, email and roles),
 * stored in the ClubCastProfileFeed table.
 */
@Entity
public class ClubCastProfileFeed {

    /**
     * The key is the uid taken from the JSON rather than a generated one, so a profile saved again
     * with the same uid targets the same row.
     */
    @SerializedName("uid")
    @Expose
    @PrimaryKey
    private Integer uid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("roles")
    @Expose
    @TypeConverters(StringListConverter.class)
    private List<String> roles;

    /**
     * No args constructor for use in serialization
     */
    public ClubCastProfileFeed() {
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Null when the JSON has no roles key, so code that checks for a role must guard against null.
     */
    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

}
