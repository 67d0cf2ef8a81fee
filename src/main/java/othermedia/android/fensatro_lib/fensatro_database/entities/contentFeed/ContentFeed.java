/*
 * Stores one content feed, decoded by Gson from JSON and persisted by Room as a row in a table
 * named after the class, keyed by id. Scalar fields map straight to columns. The list of feed
 * items is turned into a single storable column through FieldCcFeedItemListConverter. Room reads
 * and writes the private fields through the public getters and setters, so each field needs both,
 * with names that match.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed;

import app.fixtures2.FieldCcFeedItemListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This POJO class is to deserialize the Content Feed service JSON response
 *
 *
 * This class is stored in the local database
 *
 */

@Entity
@Deprecated
public class ContentFeed {

    /**
     * changed and created are Integers, so an absent key stays null rather than 0.
     */
    @Expose
    @SerializedName("changed")
    private Integer changed;
    @Expose
    @SerializedName("created")
    private Integer created;
    /**
     * Room cannot store a List directly, so the converter named here turns the list into a column
     * value and back on each write and read. Gson decodes the same field straight from the JSON
     * array, leaving null if the key is absent.
     */
    @Expose
    @SerializedName("field_cc_feed_items")
    @TypeConverters({FieldCcFeedItemListConverter.class})
    private List<FieldCcFeedItem> fieldCcFeedItems = null;


    @Expose
    @SerializedName("field_cc_machine_name")
    private String fieldCcMachineName;
    @NonNull
    @Expose
    @PrimaryKey
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("langcode")
    private String langcode;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public Integer getChanged() {
        return changed;
    }

    public Integer getCreated() {
        return created;
    }

    /**
     * Returns the stored list itself, so changes to that list show up in this object.
     */
    public List<FieldCcFeedItem> getFieldCcFeedItems() {
        return fieldCcFeedItems;
    }

    public String getFieldCcMachineName() {
        return fieldCcMachineName;
    }

    public Long getId() {
        return id;
    }

    public String getLangcode() {
        return langcode;
    }

    public String getName() {
        return name;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }


    public void setChanged(Integer changed) {
        this.changed = changed;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public void setFieldCcFeedItems(List<FieldCcFeedItem> fieldCcFeedItems) {
        this.fieldCcFeedItems = fieldCcFeedItems;
    }

    public void setFieldCcMachineName(String fieldCcMachineName) {
        this.fieldCcMachineName = fieldCcMachineName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
