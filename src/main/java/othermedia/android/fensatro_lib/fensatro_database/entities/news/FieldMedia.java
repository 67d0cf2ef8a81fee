/*
 * Holds one media record as Gson maps it from JSON: each @Expose/@SerializedName pair ties a field
 * to a snake_case key, and the getters and setters pass values through with no checks, so any
 * field is null when its key is absent. Nested objects are flattened into prefixed columns by
 * @Embedded, and the image list goes through a type converter; Room reads these annotations where
 * this class is stored as part of an entity. No method depends on another or on any call order.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news;

import app.fixtures2.EmptySerializableB;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;

public class FieldMedia {

    @Ignore
    public static final String BUNDLE_ENDEAVOR_VIDEO ="cc_endeavor_video";
    @Expose
    @SerializedName("bundle")
    private String bundle;
    /**
     * Declared as Integer here, while Item declares the same keys as Long, so a JSON value above
     * 2147483647 cannot be read into this field.
     */
    @Expose
    @SerializedName("changed")
    private Integer changed;
    @Expose
    @SerializedName("created")
    private Integer created;
    @Expose
    @SerializedName("default_langcode")
    private Boolean defaultLangcode;
    /**
     * The prefix names each column of the nested object fieldMediaCcVideoEntity_<column>, which
     * keeps it apart from other embedded objects that have column names in common.
     */
    @Expose
    @SerializedName("field_media_cc_video_entity")
    @Embedded(prefix = "fieldMediaCcVideoEntity_")
    private FieldMediaCcVideoEntity fieldMediaCcVideoEntity;
    /**
     * The single image is flattened into fieldMediaImage_ columns; the list of the same type below
     * cannot be flattened this way and needs a converter instead.
     */
    @Expose
    @SerializedName("field_media_image")
    @Embedded(prefix = "fieldMediaImage_")
    private FieldMediaImage fieldMediaImage;
    @Expose
    @SerializedName("field_media_image_1")
    @TypeConverters(EmptySerializableB.class)
    private List<FieldMediaImage> fieldMediaImageList = null;

    @Expose
    @SerializedName("field_media_oembed_video")
    private String fieldMediaOembedVideo;
    /**
     * Prefixes that FieldVideo declares on its own embedded objects are added after this one,
     * giving columns such as field_video_thumbnailUrl_<column>.
     */
    @Expose
    @SerializedName("field_video")
    @Embedded(prefix = "field_video_")
    private FieldVideo fieldVideo;
    @Expose
    @SerializedName("langcode")
    private String langcode;
    @Expose
    @SerializedName("mid")
    private Integer mid;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("path")
    @Embedded(prefix = "path_")
    private Path path;
    /**
     * The field keeps the JSON key's underscore spelling, and its accessors follow it as
     * getSource_code and setSource_code.
     */
    @Expose
    @SerializedName("source_code")
    private String source_code;
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("vid")
    private Integer vid;

    public String getBundle() {
        return bundle;
    }

    public Integer getChanged() {
        return changed;
    }

    public Integer getCreated() {
        return created;
    }

    public Boolean getDefaultLangcode() {
        return defaultLangcode;
    }

    public FieldMediaCcVideoEntity getFieldMediaCcVideoEntity() {
        return fieldMediaCcVideoEntity;
    }

    public FieldMediaImage getFieldMediaImage() {
        return fieldMediaImage;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object; it
     * is null if the key was missing.
     */
    public List<FieldMediaImage> getFieldMediaImageList() {
        return fieldMediaImageList;
    }


    public String getFieldMediaOembedVideo() {
        return fieldMediaOembedVideo;
    }

    public FieldVideo getFieldVideo() {
        return fieldVideo;
    }

    public String getLangcode() {
        return langcode;
    }

    public Integer getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public Path getPath() {
        return path;
    }

    public String getSource_code() {
        return source_code;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public Integer getVid() {
        return vid;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setChanged(Integer changed) {
        this.changed = changed;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public void setDefaultLangcode(Boolean defaultLangcode) {
        this.defaultLangcode = defaultLangcode;
    }

    public void setFieldMediaCcVideoEntity(FieldMediaCcVideoEntity fieldMediaCcVideoEntity) {
        this.fieldMediaCcVideoEntity = fieldMediaCcVideoEntity;
    }

    public void setFieldMediaImage(FieldMediaImage fieldMediaImage) {
        this.fieldMediaImage = fieldMediaImage;
    }

    /**
     * Stores the reference as given, null included, without copying it.
     */
    public void setFieldMediaImageList(List<FieldMediaImage> fieldMediaImageList) {
        this.fieldMediaImageList = fieldMediaImageList;
    }

    public void setFieldMediaOembedVideo(String fieldMediaOembedVideo) {
        this.fieldMediaOembedVideo = fieldMediaOembedVideo;
    }

    public void setFieldVideo(FieldVideo fieldVideo) {
        this.fieldVideo = fieldVideo;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setSource_code(String source_code) {
        this.source_code = source_code;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVid(Integer vid) {
        this.vid = vid;
    }
}
