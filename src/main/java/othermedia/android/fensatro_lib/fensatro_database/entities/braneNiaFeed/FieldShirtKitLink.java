/*
 * Holds the link found under a shirt's kit link key: a title, a uri string and a list of options.
 * Gson decodes all three, and the accessors pass them through unchanged.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldShirtKitLink {

    /**
     * Because this is declared as List<Object>, Gson decodes each element by its JSON shape:
     * objects become maps, numbers become Double and text becomes String.
     */
    @Expose
    @SerializedName("options")
    private List<Object> options;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("uri")
    private String uri;

    public List<Object> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public void setOptions(List<Object> options) {
        this.options = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}
