/*
 * Plain holder for one category as Gson reads it. Implementing Serializable lets instances go
 * through Java serialization, which writes all four fields.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The news category (taxonomy term) of a content item.
 */
public class FieldCategory implements Serializable {

    /**
     * Boxed Integer, so it is null when the JSON omits tid, where an int would quietly read as 0.
     */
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
     * Also boxed, so a missing weight is null and any code comparing weights must handle null
     * first.
     */
    @SerializedName("weight")
    @Expose
    private Integer weight;

    /**
     * No args constructor for use in serialization
     */
    public FieldCategory() {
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

}
