/*
 * Describes one image rendition that Gson reads from JSON. Being Serializable, it can go through
 * Java serialization, and all four of its fields are String or Integer values, which are
 * serializable too.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One rendition of an image: its style name, address and size in pixels.
 */
public class Size implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uri")
    @Expose
    private String uri;
    @SerializedName("width")
    @Expose
    private Integer width;
    @SerializedName("height")
    @Expose
    private Integer height;

    /**
     * No args constructor for use in serialization
     */
    public Size() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Width and height are boxed and are null when the JSON omits them, so unboxing either into an
     * int throws.
     */
    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

}
