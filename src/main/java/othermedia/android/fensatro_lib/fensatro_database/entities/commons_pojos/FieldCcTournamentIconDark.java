/*
 * Holds the metadata of one dark tournament icon file as Gson reads it from JSON, and as Room
 * stores it inside an entity that embeds it, such as TournamentCalendar. Each field is tied to one
 * JSON key through @SerializedName. The getters and setters only read and write that field, with
 * no checks or conversion. Numbers and flags are boxed types, so a key missing from the JSON
 * leaves null rather than zero or false. The focal point is flattened into prefixed columns and
 * the sizes list goes through SizeListConverter, so the class needs no table of its own.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos;

import app.fixtures2.SizeListConverter;

import androidx.room.Embedded;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint;
import othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos.Size;

public class FieldCcTournamentIconDark {

    @SerializedName("alt")
    @Expose
    private String alt;
    /**
     * Boxed Integer, so an absent key stays null, and a JSON number outside the int range makes
     * Gson fail rather than widen the value.
     */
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
    @SerializedName("filesize")
    @Expose
    private Integer filesize;
    /**
     * Room puts this prefix in front of every FocalPoint column, and prefixes chain: embedded in
     * TournamentCalendar, the columns start with fieldCcTournamentIconDark_focalPoint_.
     */
    @SerializedName("focal_point")
    @Expose
    @Embedded(prefix = "focalPoint_")
    private FocalPoint focalPoint;
    /**
     * Height and width stay strings exactly as the JSON sends them, so callers must parse them
     * before doing any arithmetic.
     */
    @SerializedName("height")
    @Expose
    private String height;
    /**
     * The list is stored through SizeListConverter rather than as columns; the explicit null
     * matches the default, so a missing sizes key gives null, not an empty list.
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
     * Each uriCc field comes from its own JSON key and is not derived from uri, so any of them can
     * be null on its own. Renaming a Java field keeps the JSON key but changes the Room column
     * name.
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

    public Integer getChanged() {
        return changed;
    }

    public Integer getCreated() {
        return created;
    }

    public Integer getFid() {
        return fid;
    }

    public String getFilemime() {
        return filemime;
    }

    public String getFilename() {
        return filename;
    }

    public Integer getFilesize() {
        return filesize;
    }

    public FocalPoint getFocalPoint() {
        return focalPoint;
    }

    public String getHeight() {
        return height;
    }

    public List<Size> getSizes() {
        return sizes;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public String getUriCc1280x720() {
        return uriCc1280x720;
    }

    public String getUriCc640x360() {
        return uriCc640x360;
    }

    public String getUriCc960x540() {
        return uriCc960x540;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWidth() {
        return width;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public void setChanged(Integer changed) {
        this.changed = changed;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public void setFid(Integer fid) {
        this.fid = fid;
    }

    public void setFilemime(String filemime) {
        this.filemime = filemime;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilesize(Integer filesize) {
        this.filesize = filesize;
    }

    public void setFocalPoint(FocalPoint focalPoint) {
        this.focalPoint = focalPoint;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setSizes(List<Size> sizes) {
        this.sizes = sizes;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUriCc1280x720(String uriCc1280x720) {
        this.uriCc1280x720 = uriCc1280x720;
    }

    public void setUriCc640x360(String uriCc640x360) {
        this.uriCc640x360 = uriCc640x360;
    }

    public void setUriCc960x540(String uriCc960x540) {
        this.uriCc960x540 = uriCc960x540;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
