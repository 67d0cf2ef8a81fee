/*
 * Holds one item of the taxonomy feed as Gson decodes it from JSON, with each private field bound
 * to a JSON key by @SerializedName and kept by @Expose even when Gson is set to skip unexposed
 * fields. An item can carry several optional groups of data: a link with thumbnail and
 * description, a content object, merchandise references with a title, taxonomy terms and shirts.
 * It also carries shared metadata such as id, type, status and uuid. The class does no work
 * itself: Gson fills the fields on decode, and callers read them through the getters or set them
 * by hand.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed;

import androidx.room.Embedded;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcContent;
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcLink;
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcLinkThumbnail;
import othermedia.android.fensatro_lib.fensatro_database.entities.merchandise.FieldCcMerchandiseReference;

/**
 * This POJO class is to deserialize the Taxonomy Feed service
 *
 */

public class FieldCcTaxonomyFeedItem {


    @Ignore
    public static final String TYPE_LINKS="cc_link_reference";
    @Ignore
    public static final String TYPE_CONTENT_REFERENCE="cc_content_reference";
    @Ignore
    public static final String TYPE_CC_TAXONOMY="cc_taxonomy";
    @Ignore
    public static final String TYPE_SHIRT_COLLECTION="shirt_collection";
    @Ignore
    public static final String TYPE_MERCHANDISE_REFERENCE="cc_merchandise_reference";

    @Expose
    @SerializedName("field_cc_merchandise_title")
    private String fieldCcMerchandiseTitle;
    /**
     * The null initializer stays in place when the JSON has no such key or holds null, so callers
     * must check for null before iterating. An empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("field_cc_merchandise_reference")

    private List<FieldCcMerchandiseReference> fieldCcMerchandiseReference = null;
    @Expose
    @Embedded(prefix = "fieldCcLink_")
    @SerializedName("field_cc_link")
    private FieldCcLink fieldCcLink;
    /**
     * The thumbnail is flattened the same way but with its own prefix. The two prefixes must stay
     * different so that equally named fields of the link and thumbnail do not map to one column.
     */
    @Expose
    @Embedded(prefix = "FieldCcLinkThumbnail_")
    @SerializedName("field_cc_link_thumbnail")
    private FieldCcLinkThumbnail fieldCcLinkThumbnail;
    @Expose
    @SerializedName("field_cc_link_description")
    private String field_cc_link_description;

    /**
     * Gson decodes this from a nested JSON object into a FieldCcContent, or leaves it null if the
     * key is absent.
     */
    @Expose
    @SerializedName("field_cc_content")
    private FieldCcContent fieldCcContent;

    /**
     * This is a boxed Boolean, so a missing key leaves null rather than false. Unboxing it in a
     * condition without a null check throws a NullPointerException.
     */
    @Expose
    @SerializedName("field_cc_show_preview")
    private Boolean fieldCcShowPreview;
    @Expose
    @SerializedName("field_cc_taxonomy_term")
    private List<FieldCcTaxonomyTerm> fieldCcTaxonomyTerm = null;
    @Expose
    @SerializedName("field_cc_title")
    private String fieldCcTitle;
    /**
     * Each element is a FieldShirt decoded from a JSON object. There is no explicit initializer,
     * but the default is null, the same as the two lists above.
     */
    @Expose
    @SerializedName("field_shirts")
    private List<FieldShirt> fieldShirts;
    /**
     * This is an Integer rather than an int, so an absent value stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("created")
    private Integer created;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * This holds the raw type string from the JSON. It is never compared with the TYPE_ constants
     * here, so any value, including null, can be stored.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * The accessors below read or write the matching field with no checks and no copying. A
     * returned list is the same object the item holds, so changing that list changes the item.
     */
    public Integer getCreated() {
        return created;
    }

    public FieldCcContent getFieldCcContent() {
        return fieldCcContent;
    }

    public FieldCcLink getFieldCcLink() {
        return fieldCcLink;
    }

    public FieldCcLinkThumbnail getFieldCcLinkThumbnail() {
        return fieldCcLinkThumbnail;
    }

    public List<FieldCcMerchandiseReference> getFieldCcMerchandiseReference() {
        return fieldCcMerchandiseReference;
    }

    public String getFieldCcMerchandiseTitle() {
        return fieldCcMerchandiseTitle;
    }

    public Boolean getFieldCcShowPreview() {
        return fieldCcShowPreview;
    }

    public List<FieldCcTaxonomyTerm> getFieldCcTaxonomyTerm() {
        return fieldCcTaxonomyTerm;
    }

    public String getFieldCcTitle() {
        return fieldCcTitle;
    }

    public List<FieldShirt> getFieldShirts() {
        return fieldShirts;
    }

    public String getField_cc_link_description() {
        return field_cc_link_description;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public void setFieldCcContent(FieldCcContent fieldCcContent) {
        this.fieldCcContent = fieldCcContent;
    }

    public void setFieldCcLink(FieldCcLink fieldCcLink) {
        this.fieldCcLink = fieldCcLink;
    }

    public void setFieldCcLinkThumbnail(FieldCcLinkThumbnail fieldCcLinkThumbnail) {
        this.fieldCcLinkThumbnail = fieldCcLinkThumbnail;
    }

    public void setFieldCcMerchandiseReference(List<FieldCcMerchandiseReference> fieldCcMerchandiseReference) {
        this.fieldCcMerchandiseReference = fieldCcMerchandiseReference;
    }

    public void setFieldCcMerchandiseTitle(String fieldCcMerchandiseTitle) {
        this.fieldCcMerchandiseTitle = fieldCcMerchandiseTitle;
    }

    public void setFieldCcShowPreview(Boolean fieldCcShowPreview) {
        this.fieldCcShowPreview = fieldCcShowPreview;
    }

    public void setFieldCcTaxonomyTerm(List<FieldCcTaxonomyTerm> fieldCcTaxonomyTerm) {
        this.fieldCcTaxonomyTerm = fieldCcTaxonomyTerm;
    }

    public void setFieldCcTitle(String fieldCcTitle) {
        this.fieldCcTitle = fieldCcTitle;
    }

    public void setFieldShirts(List<FieldShirt> fieldShirts) {
        this.fieldShirts = fieldShirts;
    }

    public void setField_cc_link_description(String field_cc_link_description) {
        this.field_cc_link_description = field_cc_link_description;
    }

    /**
     * Any Integer is accepted, including null. Nothing here keeps ids unique across items.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
