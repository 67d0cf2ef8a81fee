/*
 * Gson model of the descriptive part of one item: title, body and category strings, plus the list
 * of entitlement names under the upper-case key "SysEntryEntitlements". Callers read and replace
 * each value through the getters and setters.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Texts of a video platform item and the entitlements it needs.
 */
public class MetaData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * The JSON key starts with an upper-case letter and so differs from the field name; without
     * this annotation Gson would look for "sysEntryEntitlements" and leave the list null. The list
     * is null when the key is missing and may also be empty.
     */
    @SerializedName("SysEntryEntitlements")
    @Expose
    private List<String> sysEntryEntitlements;

    /**
     * No args constructor for use in serialization
     */
    public MetaData() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<String> getSysEntryEntitlements() {
        // Returns the held list itself, so a caller that changes it also changes this object.
        return sysEntryEntitlements;
    }

    public void setSysEntryEntitlements(List<String> sysEntryEntitlements) {
        this.sysEntryEntitlements = sysEntryEntitlements;
    }

}
