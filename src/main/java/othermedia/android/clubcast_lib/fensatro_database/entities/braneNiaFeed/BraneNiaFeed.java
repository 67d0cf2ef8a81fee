/*
 * Holds one explore-screen feed in two roles: Gson fills it from the feed JSON, and Room keeps it
 * as a row. Gson reads the exposed fields from the keys named in @SerializedName. The key column
 * feedName has no JSON key, so the caller must set it before the row is saved. FeedItemsConverter
 * packs the item list into one column, and each of the other fields maps to a plain column.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed;

import app.fixtures2.FeedItemsConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.FieldCcTaxonomyFeedItem;

/**
 * A feed of the explore screen (taxonomy blocks, links, merchandise, shirts), stored in the
 * BraneNiaFeed table under the name it was requested by.
 */
@Entity
public class BraneNiaFeed {

    /**
     * The name the feed was requested by; set on the device.
     */
    @PrimaryKey
    @NonNull
    private String feedName = "";
    @SerializedName("changed")
    @Expose
    private Integer changed;
    @SerializedName("created")
    @Expose
    private Integer created;
    /**
     * Room cannot store a list directly, so FeedItemsConverter turns it into one column value when
     * a row is written and back into a list when it is read.
     */
    @SerializedName("field_cc_feed_items")
    @Expose
    @TypeConverters(FeedItemsConverter.class)
    private List<FieldCcTaxonomyFeedItem> fieldCcFeedItems;
    @SerializedName("field_cc_machine_name")
    @Expose
    private String fieldCcMachineName;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    /**
     * No args constructor for use in serialization
     */
    public BraneNiaFeed() {
    }

    /**
     * Returns "" on a fresh instance, because the field initializer runs in the no-args
     * constructor. Feeds saved without a name would all share the key "", so each feed needs its
     * own name.
     */
    public String getFeedName() {
        return feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public Integer getChanged() {
        return changed;
    }

    public void setChanged(Integer changed) {
        this.changed = changed;
    }

    public Integer getCreated() {
        return created;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    /**
     * Returns the stored list itself, so a caller that changes the list changes this entity.
     */
    public List<FieldCcTaxonomyFeedItem> getFieldCcFeedItems() {
        return fieldCcFeedItems;
    }

    public void setFieldCcFeedItems(List<FieldCcTaxonomyFeedItem> fieldCcFeedItems) {
        this.fieldCcFeedItems = fieldCcFeedItems;
    }

    public String getFieldCcMachineName() {
        return fieldCcMachineName;
    }

    public void setFieldCcMachineName(String fieldCcMachineName) {
        this.fieldCcMachineName = fieldCcMachineName;
    }

    /**
     * The server's id is an ordinary column and not the key, so rows under two different feed
     * names may hold the same id.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxed, so it is null when the JSON has no status key, and unboxing it to a boolean then
     * throws.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
