/*
 * Data holder for one promotion in a merchandise feed. Gson fills it from the JSON keys named in
 * @SerializedName, and it is exposed through plain getters and setters with no further logic.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.merchandise;

import converters.SsoProfile;

import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Promotion {

    @SerializedName("created")
    @Expose
    private Integer created;
    @SerializedName("default_langcode")
    @Expose
    private Boolean defaultLangcode;
    /**
     * Null when the JSON has no field_promo_items key. Inside MerchandiseFeed, Room stores the
     * whole Promotion list through the converter named on that field, so the SsoProfile converter
     * here only applies where Room reads Promotion's own fields.
     */
    @SerializedName("field_promo_items")
    @TypeConverters(SsoProfile.class)
    @Expose
    private List<FieldPromoItem> fieldPromoItems = null;
    /**
     * An Integer, unlike the String primary key of MerchandiseFeed; Promotion is not an entity and
     * has no key of its own in the database.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("langcode")
    @Expose
    private String langcode;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public Integer getCreated() {
        return created;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public Boolean getDefaultLangcode() {
        return defaultLangcode;
    }

    public void setDefaultLangcode(Boolean defaultLangcode) {
        this.defaultLangcode = defaultLangcode;
    }

    public List<FieldPromoItem> getFieldPromoItems() {
        return fieldPromoItems;
    }

    public void setFieldPromoItems(List<FieldPromoItem> fieldPromoItems) {
        this.fieldPromoItems = fieldPromoItems;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLangcode() {
        return langcode;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
