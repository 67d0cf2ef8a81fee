/*
 * Holds one sponsor's name, link and two image addresses as Gson reads them. It has the same
 * fields and JSON keys as SecondarySponsor, so a change to the sponsor JSON touches both classes.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.players;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The main sponsor shown above a squad list.
 */
public class PrimarySponsor {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("uri")
    @Expose
    private String uri;
    /**
     * The field name drops the underscore of uri_2x, so only the annotation ties them together. If
     * the two drift apart, this field stays null without any parse error.
     */
    @SerializedName("uri_2x")
    @Expose
    private String uri2x;

    /**
     * No args constructor for use in serialization
     */
    public PrimarySponsor() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri2x() {
        return uri2x;
    }

    public void setUri2x(String uri2x) {
        this.uri2x = uri2x;
    }

}
