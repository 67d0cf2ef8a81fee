/*
 * Carries one image's metadata as parsed from JSON: its dimensions, title, original uri and a set
 * of pre-sized uri variants. Room stores it flattened into an entity that embeds it, such as
 * FieldImage under the fieldMediaImage_ prefix. The focal point becomes fc_ columns and the sizes
 * list passes through SizeListConverter. The accessors only read and write fields, so any choice
 * between variants is left to callers.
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

public class FieldMediaImage {

    /**
     * Height and width are strings, not numbers, so callers must parse them before comparing sizes
     * or computing an aspect ratio.
     */
    @SerializedName("height")
    @Expose
    private String height;
    @Embedded(prefix = "fc_")
    private FocalPoint focalPoint;
    /**
     * Stored as a single converted value rather than columns; the explicit null means a response
     * without sizes yields null, not an empty list.
     */
    @SerializedName("sizes")
    @Expose
    @TypeConverters(SizeListConverter.class)
    private List<Size> sizes = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uri")
    @Expose
    private String uri;
    @SerializedName("uri_cc_1280x1280")
    @Expose
    private String uriCc1280x1280;
    @SerializedName("uri_cc_1280x720")
    @Expose
    private String uriCc1280x720;
    @SerializedName("uri_cc_320x424")
    @Expose
    private String uriCc320x424;
    @SerializedName("uri_cc_640x360")
    @Expose
    private String uriCc640x360;
    @SerializedName("uri_cc_640x640")
    @Expose
    private String uriCc640x640;
    @SerializedName("uri_cc_640x852")
    @Expose
    private String uriCc640x852;
    @SerializedName("uri_cc_960x1280")
    @Expose
    private String uriCc960x1280;
    @SerializedName("uri_cc_960x540")
    @Expose
    private String uriCc960x540;
    @SerializedName("uri_cc_960x960")
    @Expose
    private String uriCc960x960;
    @SerializedName("width")
    @Expose
    private String width;

    public FocalPoint getFocalPoint() {
        return focalPoint;
    }

    public String getHeight() {
        return height;
    }

    public List<Size> getSizes() {
        return sizes;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public String getUriCc1280x1280() {
        return uriCc1280x1280;
    }

    public String getUriCc1280x720() {
        return uriCc1280x720;
    }

    public String getUriCc320x424() {
        return uriCc320x424;
    }

    public String getUriCc640x360() {
        return uriCc640x360;
    }

    public String getUriCc640x640() {
        return uriCc640x640;
    }

    public String getUriCc640x852() {
        return uriCc640x852;
    }

    public String getUriCc960x1280() {
        return uriCc960x1280;
    }

    public String getUriCc960x540() {
        return uriCc960x540;
    }

    public String getUriCc960x960() {
        return uriCc960x960;
    }

    public String getWidth() {
        return width;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUriCc1280x1280(String uriCc1280x1280) {
        this.uriCc1280x1280 = uriCc1280x1280;
    }

    public void setUriCc1280x720(String uriCc1280x720) {
        this.uriCc1280x720 = uriCc1280x720;
    }

    public void setUriCc320x424(String uriCc320x424) {
        this.uriCc320x424 = uriCc320x424;
    }

    public void setUriCc640x360(String uriCc640x360) {
        this.uriCc640x360 = uriCc640x360;
    }

    public void setUriCc640x640(String uriCc640x640) {
        this.uriCc640x640 = uriCc640x640;
    }

    public void setUriCc640x852(String uriCc640x852) {
        this.uriCc640x852 = uriCc640x852;
    }

    public void setUriCc960x1280(String uriCc960x1280) {
        this.uriCc960x1280 = uriCc960x1280;
    }

    public void setUriCc960x540(String uriCc960x540) {
        this.uriCc960x540 = uriCc960x540;
    }

    public void setUriCc960x960(String uriCc960x960) {
        this.uriCc960x960 = uriCc960x960;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
