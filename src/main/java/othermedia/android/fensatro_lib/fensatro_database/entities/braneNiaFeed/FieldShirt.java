/*
 * Holds one shirt entry from a taxonomy feed item's shirts list, decoded by Gson from a JSON
 * object whose keys are bound to fields by @SerializedName. Besides the kit text and a nested kit
 * link, it carries metadata for translation state, creation, id, status, type and uuid. All fields
 * are boxed or reference types, so any key absent from the JSON leaves its field null. The getters
 * and setters pass values through unchanged.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldShirt {

    /**
     * Like created below, this is an Integer, so an absent value is null rather than 0.
     */
    @Expose
    @SerializedName("content_translation_changed")
    private Integer contentTranslationChanged;
    /**
     * This is a boxed Boolean, so a missing key gives null rather than false. Unboxing it without
     * a check throws.
     */
    @Expose
    @SerializedName("content_translation_outdated")
    private Boolean contentTranslationOutdated;
    @Expose
    @SerializedName("content_translation_source")
    private String contentTranslationSource;
    @Expose
    @SerializedName("created")
    private Integer created;
    @Expose
    @SerializedName("field_shirt_kit")
    private String fieldShirtKit;
    /**
     * Gson decodes this from a nested JSON object into a FieldShirtKitLink. If the key holds a
     * plain string instead, Gson fails the whole decode with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("field_shirt_kit_link")
    private FieldShirtKitLink fieldShirtKitLink;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * The accessors return and store references directly and do no validation.
     */
    public Integer getContentTranslationChanged() {
        return contentTranslationChanged;
    }

    public Boolean getContentTranslationOutdated() {
        return contentTranslationOutdated;
    }

    public String getContentTranslationSource() {
        return contentTranslationSource;
    }

    public Integer getCreated() {
        return created;
    }

    public String getFieldShirtKit() {
        return fieldShirtKit;
    }

    public FieldShirtKitLink getFieldShirtKitLink() {
        return fieldShirtKitLink;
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

    public void setContentTranslationChanged(Integer contentTranslationChanged) {
        this.contentTranslationChanged = contentTranslationChanged;
    }

    public void setContentTranslationOutdated(Boolean contentTranslationOutdated) {
        this.contentTranslationOutdated = contentTranslationOutdated;
    }

    public void setContentTranslationSource(String contentTranslationSource) {
        this.contentTranslationSource = contentTranslationSource;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public void setFieldShirtKit(String fieldShirtKit) {
        this.fieldShirtKit = fieldShirtKit;
    }

    public void setFieldShirtKitLink(FieldShirtKitLink fieldShirtKitLink) {
        this.fieldShirtKitLink = fieldShirtKitLink;
    }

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
