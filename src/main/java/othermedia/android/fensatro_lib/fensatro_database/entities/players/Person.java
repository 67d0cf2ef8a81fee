/*
 * Maps a player or staff member from a squad feed; most fields come straight from snake_case JSON
 * keys. teamId carries no @SerializedName or @Expose. The three date fields keep the raw strings
 * from the feed. Each date getter ending in LocaldataTime turns its string into a LocalDateTime at
 * the start of that day through one shared private helper, and returns null instead of throwing
 * when the date is missing or unreadable. Position, profile image, team and bio are nested objects
 * parsed by their own classes.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.players;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldImage;

/**
 * A player or staff member of a squad.
 */
public class Person {

    /**
     * A String here, while the nested FieldCcTeam keeps its id as an Integer.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The external and legacy ids are separate strings from id; nothing here checks that they
     * agree or are present.
     */
    @SerializedName("field_cc_external_id")
    @Expose
    private String fieldCcExternalId;
    @SerializedName("field_cc_legacy_id")
    @Expose
    private String fieldCcLegacyId;
    @SerializedName("field_cc_first_name")
    @Expose
    private String fieldCcFirstName;
    @SerializedName("field_cc_last_name")
    @Expose
    private String fieldCcLastName;
    /**
     * An Integer, so a person with no number in the feed has null here, and unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("field_cc_number")
    @Expose
    private Integer fieldCcNumber;
    @SerializedName("weight")
    @Expose
    private Integer weight;
    /**
     * Each nested object is null when its JSON key is absent.
     */
    @SerializedName("field_cc_player_position")
    @Expose
    private FieldCcPlayerPosition fieldCcPlayerPosition;
    @SerializedName("field_cc_profile_image")
    @Expose
    private FieldImage fieldCcProfileImage;
    /**
     * The nested team comes from the JSON, while teamId is a separate string; nothing here keeps
     * the two in step.
     */
    @SerializedName("field_cc_team")
    @Expose
    private FieldCcTeam fieldCcTeam;
    /**
     * Flags such as "out_for_loan".
     */
    @SerializedName("field_cc_player_flag")
    @Expose
    private List<String> field_cc_player_flag;
    @SerializedName("field_cc_bio")
    @Expose
    private FieldCcBio fieldCcBio;
    /**
     * Foot, height, nationality and weight are free strings, so no number or unit parsing happens
     * here.
     */
    @SerializedName("field_cc_foot")
    @Expose
    private String fieldCcFoot;
    @SerializedName("field_cc_height")
    @Expose
    private String fieldCcHeight;
    @SerializedName("field_cc_nationality")
    @Expose
    private String fieldCcNationality;
    @SerializedName("field_cc_weight")
    @Expose
    private String fieldCcWeight;
    /**
     * Dates as the feed gives them: "yyyy-MM-dd" or an ISO date-time ("yyyy-MM-ddTHH:mm:ss...").
     */
    @SerializedName("field_cc_date_of_birth")
    @Expose
    private String fieldCcDateOfBirth;
    /**
     * Debut and signing date follow the same raw-string rule as the date of birth and are read
     * through the same helper.
     */
    @SerializedName("field_cc_debut")
    @Expose
    private String fieldCcDebut;
    @SerializedName("field_cc_date_signed")
    @Expose
    private String fieldCcDateSigned;
    /**
     * The team whose squad feed the person came in; set on the device.
     */
    private String teamId;

    /**
     * No args constructor for use in serialization
     */
    public Person() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getFieldCcFirstName() {
        return fieldCcFirstName;
    }

    public void setFieldCcFirstName(String fieldCcFirstName) {
        this.fieldCcFirstName = fieldCcFirstName;
    }

    public String getFieldCcLastName() {
        return fieldCcLastName;
    }

    public void setFieldCcLastName(String fieldCcLastName) {
        this.fieldCcLastName = fieldCcLastName;
    }

    public Integer getFieldCcNumber() {
        return fieldCcNumber;
    }

    public void setFieldCcNumber(Integer fieldCcNumber) {
        this.fieldCcNumber = fieldCcNumber;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public FieldCcPlayerPosition getFieldCcPlayerPosition() {
        return fieldCcPlayerPosition;
    }

    public void setFieldCcPlayerPosition(FieldCcPlayerPosition fieldCcPlayerPosition) {
        this.fieldCcPlayerPosition = fieldCcPlayerPosition;
    }

    public FieldImage getFieldCcProfileImage() {
        return fieldCcProfileImage;
    }

    public void setFieldCcProfileImage(FieldImage fieldCcProfileImage) {
        this.fieldCcProfileImage = fieldCcProfileImage;
    }

    public FieldCcTeam getFieldCcTeam() {
        return fieldCcTeam;
    }

    public void setFieldCcTeam(FieldCcTeam fieldCcTeam) {
        this.fieldCcTeam = fieldCcTeam;
    }

    /**
     * Returns the stored list itself, which is null when the JSON has no flags; check for null
     * before looking for a flag.
     */
    public List<String> getField_cc_player_flag() {
        return field_cc_player_flag;
    }

    public void setField_cc_player_flag(List<String> field_cc_player_flag) {
        this.field_cc_player_flag = field_cc_player_flag;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public FieldCcBio getFieldCcBio() {
        return fieldCcBio;
    }

    public void setFieldCcBio(FieldCcBio fieldCcBio) {
        this.fieldCcBio = fieldCcBio;
    }

    public String getFieldCcFoot() {
        return fieldCcFoot;
    }

    public void setFieldCcFoot(String fieldCcFoot) {
        this.fieldCcFoot = fieldCcFoot;
    }

    public String getFieldCcHeight() {
        return fieldCcHeight;
    }

    public void setFieldCcHeight(String fieldCcHeight) {
        this.fieldCcHeight = fieldCcHeight;
    }

    public String getFieldCcNationality() {
        return fieldCcNationality;
    }

    public void setFieldCcNationality(String fieldCcNationality) {
        this.fieldCcNationality = fieldCcNationality;
    }

    public String getFieldCcWeight() {
        return fieldCcWeight;
    }

    public void setFieldCcWeight(String fieldCcWeight) {
        this.fieldCcWeight = fieldCcWeight;
    }

    public String getFieldCcDateOfBirth() {
        return fieldCcDateOfBirth;
    }

    public void setFieldCcDateOfBirth(String fieldCcDateOfBirth) {
        this.fieldCcDateOfBirth = fieldCcDateOfBirth;
    }

    public String getFieldCcDebut() {
        return fieldCcDebut;
    }

    public void setFieldCcDebut(String fieldCcDebut) {
        this.fieldCcDebut = fieldCcDebut;
    }

    public String getFieldCcDateSigned() {
        return fieldCcDateSigned;
    }

    public void setFieldCcDateSigned(String fieldCcDateSigned) {
        this.fieldCcDateSigned = fieldCcDateSigned;
    }

    /** The date of birth as a date-time (start of day); null when missing or unreadable. */
    public LocalDateTime getDateofbirthLocaldataTime() {
        // Nothing is cached. Each call parses the string again, so a new value set through the
        // setter shows in the next result.
        return toLocalDateTime(fieldCcDateOfBirth);
    }

    /** The debut date as a date-time (start of day); null when missing or unreadable. */
    public LocalDateTime getDebutLocaldataTime() {
        return toLocalDateTime(fieldCcDebut);
    }

    /** The signing date as a date-time (start of day); null when missing or unreadable. */
    public LocalDateTime getDateSignedLocaldataTime() {
        return toLocalDateTime(fieldCcDateSigned);
    }

    /**
     * Reads the first ten characters as an ISO yyyy-MM-dd date and returns midnight of that day.
     * Any time part after them is dropped, so a date-only string and a full date-time on the same
     * day give the same result.
     */
    private static LocalDateTime toLocalDateTime(String date) {
        // Fewer than ten characters cannot hold yyyy-MM-dd, so this returns early; for example,
        // null, "" and "abc" all give null.
        if (date == null || date.length() < 10) {
            return null;
        }
        try {
            // For an input like yyyy-MM-ddTHH:mm:ss, substring keeps only the yyyy-MM-dd part, and
            // atStartOfDay sets the time to 00:00.
            return LocalDate.parse(date.substring(0, 10)).atStartOfDay();
        } catch (RuntimeException e) {
            return null;
        }
    }

}
