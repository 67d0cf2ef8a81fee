/*
 * Holds one merchandise block decoded by Gson from JSON. Each field is mapped by its
 * @SerializedName key and read and written through plain getters and setters. The only logic is
 * hashCode, which folds the set fields into a HashCodeBuilder in a fixed order. It reduces the
 * item list to one number computed from a sorted copy rather than from the list as stored.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.merchandise;

import comparators.FieldMerchandiseItemComparator;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class Merchandise {

    @SerializedName("created")
    @Expose
    private Integer created;
    @SerializedName("default_langcode")
    @Expose
    private Boolean defaultLangcode;
    @SerializedName("field_copy_merch")
    @Expose
    private String fieldCopyMerch;
    @SerializedName("field_cta_merch")
    @Expose
    private FieldCtaMerch fieldCtaMerch;
    /**
     * Starts as null and stays null when the JSON has no such key, so getFieldMerchandiseItem can
     * return null rather than an empty list.
     */
    @SerializedName("field_merchandise_item")
    @Expose
    private List<FieldMerchandiseItem> fieldMerchandiseItem = null;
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

    public String getFieldCopyMerch() {
        return fieldCopyMerch;
    }

    public void setFieldCopyMerch(String fieldCopyMerch) {
        this.fieldCopyMerch = fieldCopyMerch;
    }

    public FieldCtaMerch getFieldCtaMerch() {
        return fieldCtaMerch;
    }

    public void setFieldCtaMerch(FieldCtaMerch fieldCtaMerch) {
        this.fieldCtaMerch = fieldCtaMerch;
    }

    public List<FieldMerchandiseItem> getFieldMerchandiseItem() {
        return fieldMerchandiseItem;
    }

    public void setFieldMerchandiseItem(List<FieldMerchandiseItem> fieldMerchandiseItem) {
        this.fieldMerchandiseItem = fieldMerchandiseItem;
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

    /**
     * Only id, langcode, created, fieldCopyMerch, type, fieldCtaMerch, the item list and status
     * feed the hash. defaultLangcode and uuid do not, so instances that differ only in those two
     * hash alike. A null field is skipped, not appended as zero.
     */
    @Override
    public int hashCode() {
        // A default HashCodeBuilder starts at 17 and multiplies by 37 on each append. The constant
        // 1 gives 17*37+1 = 630, and an id of 5 then gives 630*37+5 = 23315, so reordering the
        // appends changes the result.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(1);
        if (id != null)
            builder.append(id.hashCode());
        if (langcode != null)
            builder.append(langcode.hashCode());
        if (created != null)
            builder.append(created.hashCode());
        if (fieldCopyMerch != null)
            builder.append(fieldCopyMerch.hashCode());
        if (type != null)
            builder.append(type.hashCode());
        if (fieldCtaMerch != null)
            builder.append(fieldCtaMerch.hashCode());
        if (fieldMerchandiseItem != null) {
            // Seeded at 1, so an empty list still appends 1 and stays apart from a null list,
            // which appends nothing. Each sorted item then folds in as 31*h+itemHash; for example,
            // item hashes 2 and 3 give 31*(31*1+2)+3 = 1026.
            int fieldMerchandiseItemHashCode = 1;
            // a copy of the list is sorted so the hash does not depend on item order
            try {
                // The object's own list keeps its order, so getFieldMerchandiseItem is
                // unaffected by hashCode calls.
                List<FieldMerchandiseItem> sortedItems = new ArrayList<>(fieldMerchandiseItem);
                Collections.sort(sortedItems,
                        new FieldMerchandiseItemComparator(0));

                for (FieldMerchandiseItem fieldMerchandiseItemI : sortedItems)
                    fieldMerchandiseItemHashCode =
                            31 * fieldMerchandiseItemHashCode + fieldMerchandiseItemI.hashCode();
            } catch (Exception e) {
            }
            builder.append(fieldMerchandiseItemHashCode);
        }
        if (status != null)
            builder.append(status.hashCode());
        return builder.toHashCode();
    }
}
