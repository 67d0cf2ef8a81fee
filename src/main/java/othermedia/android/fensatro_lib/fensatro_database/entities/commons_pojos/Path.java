package othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The web path of a content item; alias is the readable part, e.g. /news/some-title.
 */
public class Path implements Serializable {

    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("pid")
    @Expose
    private Integer pid;
    @SerializedName("langcode")
    @Expose
    private String langcode;

    /**
     * No args constructor for use in serialization
     */
    public Path() {
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getLangcode() {
        return langcode;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

}
