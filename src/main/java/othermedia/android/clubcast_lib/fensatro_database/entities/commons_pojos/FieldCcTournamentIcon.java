/*
 * Data holder for a tournament image file, parsed by Gson and embedded into Room rows. It carries
 * file metadata, an embedded focal point, a list of sizes stored through SizeListConverter, and
 * the plain uri alongside three uri variants keyed by resolution. Accessors only get and set
 * fields, so any key missing from the JSON leaves its field null.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos;

import app.fixtures2.SizeListConverter;

import androidx.room.Embedded;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint;

public class FieldCcTournamentIcon {

    @SerializedName("alt")
    @Expose
    private String alt;
    @SerializedName("changed")
    @Expose
    private Integer changed;
    @SerializedName("created")
    @Expose
    private Integer created;
    @SerializedName("fid")
    @Expose
    private Integer fid;
    @SerializedName("filemime")
    @Expose
    private String filemime;
    @SerializedName("filename")
    @Expose
    private String filename;
    /**
     * filesize is an Integer, so the largest value it holds is 2147483647; Gson rejects a bigger
     * JSON number with an exception rather than storing it.
     */
    @SerializedName("filesize")
    @Expose
    private Integer filesize;
    /**
     * Focal point fields become focalPoint_ columns; inside the tournament calendar they also take
     * the outer prefix, as fieldCcTournamentIcon_focalPoint_ followed by the field name.
     */
    @SerializedName("focal_point")
    @Expose
    @Embedded(prefix = "focalPoint_")
    private FocalPoint focalPoint;
    /**
     * Height and width are strings, not numbers, so any arithmetic needs parsing first and must
     * handle null or non-numeric values.
     */
    @SerializedName("height")
    @Expose
    private String height;

    /**
     * The explicit null matches the default; SizeListConverter turns the list into one storable
     * column value and back, since Room cannot store a List directly.
     */
    @SerializedName("sizes")
    @Expose
    @TypeConverters(SizeListConverter.class)
    private List<Size> sizes = null;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uri")
    @Expose
    private String uri;
    /**
     * Each resolution has its own uri field, named after its JSON key; any of them is null when
     * the feed omits it.
     */
    @SerializedName("uri_cc_1280x720")
    @Expose
    private String uriCc1280x720;
    @SerializedName("uri_cc_640x360")
    @Expose
    private String uriCc640x360;
    @SerializedName("uri_cc_960x540")
    @Expose
    private String uriCc960x540;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("width")
    @Expose
    private String width;

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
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

    public Integer getFid() {
        return fid;
    }

    public void setFid(Integer fid) {
        this.fid = fid;
    }

    public String getFilemime() {
        return filemime;
    }

    public void setFilemime(String filemime) {
        this.filemime = filemime;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Integer getFilesize() {
        return filesize;
    }

    public void setFilesize(Integer filesize) {
        this.filesize = filesize;
    }

    public FocalPoint getFocalPoint() {
        return focalPoint;
    }

    public void setFocalPoint(FocalPoint focalPoint) {
        this.focalPoint = focalPoint;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Returns the held list itself, not a copy, and null when sizes were absent, so callers should
     * check before iterating.
     */
    public List<Size> getSizes() {
        return sizes;
    }

    public void setSizes(List<Size> sizes) {
        this.sizes = sizes;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUriCc1280x720() {
        return uriCc1280x720;
    }

    public void setUriCc1280x720(String uriCc1280x720) {
        this.uriCc1280x720 = uriCc1280x720;
    }

    public String getUriCc640x360() {
        return uriCc640x360;
    }

    public void setUriCc640x360(String uriCc640x360) {
        this.uriCc640x360 = uriCc640x360;
    }

    public String getUriCc960x540() {
        return uriCc960x540;
    }

    public void setUriCc960x540(String uriCc960x540) {
        this.uriCc960x540 = uriCc960x540;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
