/*
 * Maps a team as four strings, id, externalId, code and name, read from keys of the same names.
 * The class holds no logic. The JSON key "externalId" is camel-case, unlike the snake_case keys
 * used by most of these models.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the club's own teams (men, women, academy).
 */
public class OurTeam {

    /**
     * A String here, while FieldCcTeam keeps its id as an Integer, so comparing the two needs a
     * conversion.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("externalId")
    @Expose
    private String externalId;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * No args constructor for use in serialization
     */
    public OurTeam() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
