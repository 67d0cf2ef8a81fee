/*
 * Maps a thumbnail: its url plus width and height as Integers, read from keys of the same names.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Thumbnail of a video.
 */
public class ThumbnailUrl {

    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Width and height are boxed, so a missing size stays null. An aspect ratio needs both to be
     * non-null and the height to be non-zero; for example, 640 by 360 gives 16:9.
     */
    @SerializedName("width")
    @Expose
    private Integer width;
    @SerializedName("height")
    @Expose
    private Integer height;

    /**
     * No args constructor for use in serialization
     */
    public ThumbnailUrl() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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
