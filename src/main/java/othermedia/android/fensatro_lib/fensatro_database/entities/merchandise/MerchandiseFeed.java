/*
 * Room entity for one merchandise feed that is also the Gson target for the feed's JSON. Each
 * field carries a JSON key, and each list field also names the converter Room uses to store it in
 * a single column. It nests Merchandise and Promotion lists plus content-feed items, and all reads
 * and writes go through the getters and setters.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.merchandise;

import app.fixtures2.EmptySerializableD;
import app.fixtures2.FieldCcChoiceListConverter;
import app.fixtures2.FieldCcFeedItemListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcFeedItem;

/**
 * With no tableName given, Room names the table after the class, MerchandiseFeed, and turns each
 * field into a column named after the field.
 */
@Entity
@SuppressWarnings("unused")
public class MerchandiseFeed {

    @SerializedName("changed")
    @Expose
    private Integer changed;
    @SerializedName("created")
    @Expose
    private Integer created;
    /**
     * Room cannot store a List directly, so FieldCcFeedItemListConverter is named here to turn it
     * into a column value and back; merchandise and promotion below rely on their own converters
     * the same way.
     */
    @SerializedName("field_cc_feed_items")
    @TypeConverters(FieldCcFeedItemListConverter.class)
    @Expose
    private List<FieldCcFeedItem> fieldCcFeedItems = null;
    @SerializedName("field_cc_machine_name")
    @Expose
    private String fieldCcMachineName;
    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String id;
    @SerializedName("langcode")
    @Expose
    private String langcode;
    /**
     * Merchandise itself carries no Room annotations, so the whole list reaches the table only
     * through EmptySerializableD.
     */
    @SerializedName("merchandise")
    @TypeConverters(EmptySerializableD.class)
    @Expose
    private List<Merchandise> merchandise = null;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("promotion")
    @TypeConverters(FieldCcChoiceListConverter.class)
    @Expose
    private List<Promotion> promotion = null;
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

    public List<FieldCcFeedItem> getFieldCcFeedItems() {
        return fieldCcFeedItems;
    }

    public void setFieldCcFeedItems(List<FieldCcFeedItem> fieldCcFeedItems) {
        this.fieldCcFeedItems = fieldCcFeedItems;
    }

    public String getFieldCcMachineName() {
        return fieldCcMachineName;
    }

    public void setFieldCcMachineName(String fieldCcMachineName) {
        this.fieldCcMachineName = fieldCcMachineName;
    }

    @NonNull
public String getId() {
        return id;
    }

    /**
     * Callers must pass a non-null id before the entity is inserted, since this field is the
     * primary key.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getLangcode() {
        return langcode;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public List<Merchandise> getMerchandise() {
        return merchandise;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getMerchandise.
     */
    public void setMerchandise(List<Merchandise> merchandise) {
        this.merchandise = merchandise;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Promotion> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<Promotion> promotion) {
        this.promotion = promotion;
    }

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
