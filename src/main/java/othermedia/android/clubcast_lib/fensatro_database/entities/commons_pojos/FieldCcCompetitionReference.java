/*
 * Data holder for a competition reference, filled by Gson from JSON and stored by Room as columns
 * of whichever entity embeds it. Each SerializedName gives the JSON key, and Expose marks the
 * field for Gson when Gson is set to require that annotation. Accessors only read and write
 * fields, with no validation or defaults, so a key missing from the JSON leaves its field null.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos;

import app.fixtures2.StringListConverter;

import androidx.room.Embedded;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;

public class FieldCcCompetitionReference {

    /**
     * Boxed Integer, so it is null when the JSON omits it; unboxing it to int without a check
     * throws NullPointerException.
     */
    @SerializedName("changed")
    @Expose
    private Integer changed;
    @SerializedName("field_cc_competition_code")
    @Expose
    private String fieldCcCompetitionCode;
    @SerializedName("field_cc_competition_country")
    @Expose
    private String fieldCcCompetitionCountry;
    @SerializedName("field_cc_competition_format")
    @Expose
    private String fieldCcCompetitionFormat;
    @SerializedName("field_cc_external_id")
    @Expose
    private String fieldCcExternalId;
    @SerializedName("field_cc_legacy_id")
    @Expose
    private String fieldCcLegacyId;
    /**
     * Room cannot store a List directly, so StringListConverter converts it to and from a single
     * column value.
     */
    @SerializedName("field_coverage")
    @Expose
    @TypeConverters(StringListConverter.class)
    private List<String> field_coverage;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Path's columns get the path_ prefix; with the tournament calendar's prefix added, a Path
     * column c is stored there as fieldCcCompetitionReference_path_c.
     */
    @SerializedName("path")
    @Expose
    @Embedded(prefix = "path_")
    private Path path;
    /**
     * status is a boxed Boolean with three states: true, false, or null when absent.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * tid is an Integer here, whereas FieldCcTournamentCalendar declares its own tid as a String.
     */
    @SerializedName("tid")
    @Expose
    private Integer tid;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("vid")
    @Expose
    private String vid;
    @SerializedName("weight")
    @Expose
    private Integer weight;

    public Integer getChanged() {
        return changed;
    }

    public void setChanged(Integer changed) {
        this.changed = changed;
    }

    public String getFieldCcCompetitionCode() {
        return fieldCcCompetitionCode;
    }

    public void setFieldCcCompetitionCode(String fieldCcCompetitionCode) {
        this.fieldCcCompetitionCode = fieldCcCompetitionCode;
    }

    public String getFieldCcCompetitionCountry() {
        return fieldCcCompetitionCountry;
    }

    public void setFieldCcCompetitionCountry(String fieldCcCompetitionCountry) {
        this.fieldCcCompetitionCountry = fieldCcCompetitionCountry;
    }

    public String getFieldCcCompetitionFormat() {
        return fieldCcCompetitionFormat;
    }

    public void setFieldCcCompetitionFormat(String fieldCcCompetitionFormat) {
        this.fieldCcCompetitionFormat = fieldCcCompetitionFormat;
    }

    public String getFieldCcExternalId() {
        return fieldCcExternalId;
    }

    public void setFieldCcExternalId(String fieldCcExternalId) {
        this.fieldCcExternalId = fieldCcExternalId;
    }

    public String getFieldCcLegacyId() {
        return fieldCcLegacyId;
    }

    public void setFieldCcLegacyId(String fieldCcLegacyId) {
        this.fieldCcLegacyId = fieldCcLegacyId;
    }

    /**
     * Returns the held list itself, not a copy, so a caller changing it changes this object; it is
     * null when the key was absent.
     */
    public List<String> getField_coverage() {
        return field_coverage;
    }

    public void setField_coverage(List<String> field_coverage) {
        this.field_coverage = field_coverage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getTid() {
        return tid;
    }

    public void setTid(Integer tid) {
        this.tid = tid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
