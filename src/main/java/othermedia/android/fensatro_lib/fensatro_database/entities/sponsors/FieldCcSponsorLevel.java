/*
 * Gson model of one sponsor level record: Gson fills the three fields from the JSON keys named in
 * each @SerializedName through the no-argument constructor, and the rest of the app reads and
 * writes them through plain getters and setters.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.sponsors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The level of a sponsor.
 */
public class FieldCcSponsorLevel {

    /**
     * Boxed Integer, so a reply without "tid" leaves it null rather than zero.
     */
    @SerializedName("tid")
    @Expose
    private Integer tid;
    /**
     * "Primary" or "Secondary".
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Null when the reply has no "weight"; unboxing it straight into an int then throws
     * NullPointerException.
     */
    @SerializedName("weight")
    @Expose
    private Integer weight;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcSponsorLevel() {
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

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
