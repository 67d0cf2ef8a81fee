/*
 * Holds one event ticker feed as both a Gson model and a Room entity. Gson fills the fields from
 * the JSON keys named in @SerializedName, and Room stores the same object as one table row with a
 * column per field. The class has no logic beyond plain getters and setters, so every value comes
 * unchanged from parsing or from a setter.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.event_ticker;

import app.fixtures2.FieldTickerListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class EventTickerFeed {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    @NonNull
    private Long id;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("langcode")
    @Expose
    private String langcode;
    @SerializedName("default_langcode")
    @Expose
    private Boolean defaultLangcode;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("field_theme_colour")
    @Expose
    private String fieldThemeColour;
    /**
     * Room has no column type for a List, so FieldTickerListConverter is named here to turn the
     * ticker list into a single column value and back. The list starts null and stays null when
     * the JSON lacks a field_ticker key.
     */
    @SerializedName("field_ticker")
    @TypeConverters(FieldTickerListConverter.class)
    @Expose
    private List<FieldTicker> fieldTicker = null;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("created")
    @Expose
    private Integer created;

    public Integer getCreated() {
        return created;
    }

    public Boolean getDefaultLangcode() {
        return defaultLangcode;
    }

    public String getFieldThemeColour() {
        return fieldThemeColour;
    }

    public List<FieldTicker> getFieldTicker() {
        return fieldTicker;
    }

    public Long getId() {
        return id;
    }

    public String getLangcode() {
        return langcode;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public void setDefaultLangcode(Boolean defaultLangcode) {
        this.defaultLangcode = defaultLangcode;
    }

    public void setFieldThemeColour(String fieldThemeColour) {
        this.fieldThemeColour = fieldThemeColour;
    }

    public void setFieldTicker(List<FieldTicker> fieldTicker) {
        this.fieldTicker = fieldTicker;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
