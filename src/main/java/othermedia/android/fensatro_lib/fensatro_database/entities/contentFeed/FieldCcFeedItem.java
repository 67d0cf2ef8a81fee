/*
 * Maps one content-feed entry from JSON. It has its own id, type, uuid and title, plus an optional
 * content reference and an optional link with a thumbnail. Nothing here checks type against the
 * parts that are filled, so both parts, either one or neither may be set, and readers must
 * null-check each part before using it.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;

/**
 * One entry of a content feed: a reference to a content item or a link.
 */
public class FieldCcFeedItem {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * "cc_content_reference" or "cc_link_reference".
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * The entry's own title from "field_cc_title". It is kept apart from any title held inside the
     * referenced content or the link.
     */
    @SerializedName("field_cc_title")
    @Expose
    private String fieldCcTitle;
    /**
     * Typed by a class from the clubcast_lib event_timeline package, so a change to that class
     * also changes how this key is parsed here.
     */
    @SerializedName("field_cc_content_reference")
    @Expose
    private FieldCcContentReference fieldCcContentReference;
    @SerializedName("field_cc_link")
    @Expose
    private FieldCcLink fieldCcLink;
    /**
     * FieldCcLinkThumbnail adds nothing to FieldImageMedia, so this key is parsed using only the
     * image-media fields.
     */
    @SerializedName("field_cc_link_thumbnail")
    @Expose
    private FieldCcLinkThumbnail fieldCcLinkThumbnail;

    /**
     * No args constructor for use in serialization
     */
    public FieldCcFeedItem() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getFieldCcTitle() {
        return fieldCcTitle;
    }

    public void setFieldCcTitle(String fieldCcTitle) {
        this.fieldCcTitle = fieldCcTitle;
    }

    public FieldCcContentReference getFieldCcContentReference() {
        return fieldCcContentReference;
    }

    public void setFieldCcContentReference(FieldCcContentReference fieldCcContentReference) {
        this.fieldCcContentReference = fieldCcContentReference;
    }

    public FieldCcLink getFieldCcLink() {
        return fieldCcLink;
    }

    public void setFieldCcLink(FieldCcLink fieldCcLink) {
        this.fieldCcLink = fieldCcLink;
    }

    public FieldCcLinkThumbnail getFieldCcLinkThumbnail() {
        return fieldCcLinkThumbnail;
    }

    public void setFieldCcLinkThumbnail(FieldCcLinkThumbnail fieldCcLinkThumbnail) {
        this.fieldCcLinkThumbnail = fieldCcLinkThumbnail;
    }

}
