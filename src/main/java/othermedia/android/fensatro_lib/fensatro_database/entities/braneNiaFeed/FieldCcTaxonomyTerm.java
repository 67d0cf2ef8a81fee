/*
 * Maps one taxonomy term from JSON, taking each field from the key in its @SerializedName. The
 * preview field nests a whole news Item through Preview, so a term can carry an article with it.
 * The class has no logic: getters and setters read and write the fields directly, and any key
 * missing from the JSON leaves its field null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A taxonomy term (a content category) with an optional preview article.
 */
public class FieldCcTaxonomyTerm {

    @SerializedName("tid")
    @Expose
    private Integer tid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * An Integer rather than an int, so null means the JSON gave no weight; unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("weight")
    @Expose
    private Integer weight;
    @SerializedName("preview")
    @Expose
    private Preview preview;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcTaxonomyTerm() {
    }

    public Integer getTid() {
        return tid;
    }

    public void setTid(Integer tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

}
