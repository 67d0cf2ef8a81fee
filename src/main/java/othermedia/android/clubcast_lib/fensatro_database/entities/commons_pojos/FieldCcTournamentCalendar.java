/*
 * Data holder for a tournament calendar entry, read from JSON by Gson and flattened into Room
 * columns wherever it is embedded. The competition reference, both tournament icons, the icon and
 * the path are embedded under distinct prefixes, so their fields become prefixed columns of the
 * same row rather than separate tables. Start and end dates stay as the raw JSON strings. Only the
 * end date has a converter, getFieldCCEndDateLocaltime, which reads it as epoch seconds and
 * returns null when it is absent or unparsable. The other members just get or set their field.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos;

import app.util.AppUtils;

import androidx.room.Embedded;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Icon;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldCcTournamentIconDark;
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;

public class FieldCcTournamentCalendar {

    @SerializedName("changed")
    @Expose
    private Integer changed;
    @SerializedName("default_langcode")
    @Expose
    private Boolean defaultLangcode;
    @SerializedName("field_cc_active")
    @Expose
    private Boolean fieldCcActive;
    /**
     * The prefix keeps the reference's changed, fieldCcExternalId, name, path, status, tid, uuid,
     * vid and weight columns apart from this class's columns of the same names.
     */
    @SerializedName("field_cc_competition_reference")
    @Expose
    @Embedded(prefix = "fieldCcCompetitionReference_")
    private FieldCcCompetitionReference fieldCcCompetitionReference;
    /**
     * Kept as the string read from JSON; getFieldCCEndDateLocaltime treats it as a whole number of
     * epoch seconds.
     */
    @SerializedName("field_cc_end_date")
    @Expose
    private String fieldCcEndDate;
    @SerializedName("field_cc_external_id")
    @Expose
    private String fieldCcExternalId;
    @SerializedName("field_cc_standings")
    @Expose
    private Boolean fieldCcStandings;
    /**
     * No method here converts the start date, unlike the end date.
     */
    @SerializedName("field_cc_start_date")
    @Expose
    private String fieldCcStartDate;
    @SerializedName("field_cc_tournament_icon")
    @Expose
    @Embedded(prefix = "fieldCcTournamentIcon_")
    private FieldCcTournamentIcon fieldCcTournamentIcon;
    /**
     * The two tournament icons use different prefixes so both fit in one row without their
     * identical field names clashing.
     */
    @SerializedName("field_cc_tournament_icon_dark")
    @Expose
    @Embedded(prefix = "fieldCcTournamentIconDark_")
    private FieldCcTournamentIconDark fieldCcTournamentIconDark;

    @SerializedName("icon")
    @Expose
    @Embedded(prefix = "icon_")
    private Icon icon;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("langcode")
    @Expose
    private String langcode;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Path is embedded with the same path_ prefix as inside FieldCcCompetitionReference, but that
     * one sits under its own fieldCcCompetitionReference_ prefix, so the columns stay distinct.
     */
    @SerializedName("path")
    @Expose
    @Embedded(prefix = "path_")
    private Path path;
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * tid is a String here, while FieldCcCompetitionReference keeps its tid as an Integer.
     */
    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("vid")
    @Expose
    private String vid;
    @SerializedName("weight")
    @Expose
    private Integer weight;
    /**
     * The JSON key field_cc_display_mobile maps to the Java field field_display_mobile; Room names
     * the column after the Java field, so renaming it changes the table schema.
     */
    @SerializedName("field_cc_display_mobile")
    @Expose
    private Boolean field_display_mobile;

    public Integer getChanged() {
        return changed;
    }

    public void setChanged(Integer changed) {
        this.changed = changed;
    }

    public Boolean getDefaultLangcode() {
        return defaultLangcode;
    }

    public void setDefaultLangcode(Boolean defaultLangcode) {
        this.defaultLangcode = defaultLangcode;
    }

    /**
     * Returns null both when the end date is missing and when conversion fails; the catch covers
     * any Exception, including one thrown inside AppUtils.epochSecondsToUtc.
     */
    public LocalDateTime getFieldCCEndDateLocaltime(){
        try {
            // The null check avoids Long.valueOf(null), which throws NumberFormatException; a
            // value like "12.5" or one with spaces also throws, and the catch turns it into null.
            if (getFieldCcEndDate() != null)
                return AppUtils.epochSecondsToUtc(Long.valueOf(getFieldCcEndDate()));
        }catch (Exception e){
            return null;
        }
        return null;
    }

    public Boolean getFieldCcActive() {
        return fieldCcActive;
    }

    public void setFieldCcActive(Boolean fieldCcActive) {
        this.fieldCcActive = fieldCcActive;
    }

    public FieldCcCompetitionReference getFieldCcCompetitionReference() {
        return fieldCcCompetitionReference;
    }

    public void setFieldCcCompetitionReference(FieldCcCompetitionReference fieldCcCompetitionReference) {
        this.fieldCcCompetitionReference = fieldCcCompetitionReference;
    }

    public String getFieldCcEndDate() {
        return fieldCcEndDate;
    }

    public void setFieldCcEndDate(String fieldCcEndDate) {
        this.fieldCcEndDate = fieldCcEndDate;
    }

    public String getFieldCcExternalId() {
        return fieldCcExternalId;
    }

    public void setFieldCcExternalId(String fieldCcExternalId) {
        this.fieldCcExternalId = fieldCcExternalId;
    }

    public Boolean getFieldCcStandings() {
        return fieldCcStandings;
    }

    public void setFieldCcStandings(Boolean fieldCcStandings) {
        this.fieldCcStandings = fieldCcStandings;
    }

    public String getFieldCcStartDate() {
        return fieldCcStartDate;
    }

    public void setFieldCcStartDate(String fieldCcStartDate) {
        this.fieldCcStartDate = fieldCcStartDate;
    }

    public FieldCcTournamentIcon getFieldCcTournamentIcon() {
        return fieldCcTournamentIcon;
    }

    public void setFieldCcTournamentIcon(FieldCcTournamentIcon fieldCcTournamentIcon) {
        this.fieldCcTournamentIcon = fieldCcTournamentIcon;
    }

    public FieldCcTournamentIconDark getFieldCcTournamentIconDark() {
        return fieldCcTournamentIconDark;
    }

    public void setFieldCcTournamentIconDark(FieldCcTournamentIconDark fieldCcTournamentIconDark) {
        this.fieldCcTournamentIconDark = fieldCcTournamentIconDark;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLangcode() {
        return langcode;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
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

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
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

    public Boolean getField_display_mobile() {
        return field_display_mobile;
    }

    public void setField_display_mobile(Boolean field_display_mobile) {
        this.field_display_mobile = field_display_mobile;
    }
}
