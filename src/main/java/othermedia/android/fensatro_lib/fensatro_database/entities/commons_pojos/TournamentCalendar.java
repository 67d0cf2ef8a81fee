/*
 * Describes one tournament entry as parsed from JSON by Gson and flattened into a Room row.
 * Competition, icon, competition reference and the light and dark tournament icons are embedded
 * under distinct column prefixes. Most flags and dates are kept as raw strings, as sent.
 * displayOrder is neither stored nor annotated for JSON, so it exists only in memory after a
 * setter call. hashCode mixes a chosen subset of fields through HashCodeBuilder, which matters
 * when instances are kept in hash-based collections.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos;

import androidx.room.Embedded;
import androidx.room.Ignore;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Competition;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Icon;
import othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos.FieldCcCompetitionReference;
import othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos.FieldCcTournamentIcon;

public class TournamentCalendar {

    /**
     * Text constants yes and no. The flag-like fields active, includesStandings and includesVenues
     * are Strings, so any check against these values is a case-sensitive text comparison.
     */
    @Ignore
    public static final String CONTENT_YES = "yes";
    @Ignore
    public static final String CONTENT_NO = "no";
    @SerializedName("active")
    @Expose
    private String active;
    @Embedded(prefix = "competition_")
    private Competition competition;
    /**
     * Not stored by Room, so the value is lost on every round trip through the database and must
     * be set again with setDisplayOrder after loading. It takes no part in hashCode.
     */
    @Ignore
    private Integer displayOrder;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("externalId")
    @Expose
    private String externalId;
    @SerializedName("field_cc_competition_reference")
    @Expose
    @Embedded(prefix = "fieldCcCompetitionReference_")
    private FieldCcCompetitionReference fieldCcCompetitionReference;
    @SerializedName("field_cc_tournament_icon")
    @Expose
    @Embedded(prefix = "fieldCcTournamentIcon_")
    private FieldCcTournamentIcon fieldCcTournamentIcon;
    /**
     * The prefix keeps columns of the dark icon, such as uri and focalPoint_, apart from
     * same-named columns of the light icon and the other embedded objects.
     */
    @SerializedName("field_cc_tournament_icon_dark")
    @Expose
    @Embedded(prefix = "fieldCcTournamentIconDark_")
    private FieldCcTournamentIconDark fieldCcTournamentIconDark;
    @SerializedName("icon")
    @Expose
    @Embedded(prefix = "icon_")
    private Icon icon;
    /**
     * The identifiers id, externalId, ocId and tid are all strings and are kept exactly as
     * received; only id feeds hashCode.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("includesStandings")
    @Expose
    private String includesStandings;
    @SerializedName("includesVenues")
    @Expose
    private String includesVenues;
    @SerializedName("lastUpdated")
    @Expose
    private String lastUpdated;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("ocId")
    @Expose
    private String ocId;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("weight")
    @Expose
    private Integer weight;

    /**
     * The JSON key field_cc_display_mobile differs from the Java name. Gson uses the key given
     * here, while Room names the column field_display_mobile after the field.
     */
    @SerializedName("field_cc_display_mobile")
    @Expose
    private Boolean field_display_mobile;

    public Boolean getField_display_mobile() {
        return field_display_mobile;
    }

    public void setField_display_mobile(Boolean field_display_mobile) {
        this.field_display_mobile = field_display_mobile;
    }

    public String getActive() {
        return active;
    }

    public Competition getCompetition() {
        return competition;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public FieldCcCompetitionReference getFieldCcCompetitionReference() {
        return fieldCcCompetitionReference;
    }

    public FieldCcTournamentIcon getFieldCcTournamentIcon() {
        return fieldCcTournamentIcon;
    }

    public FieldCcTournamentIconDark getFieldCcTournamentIconDark() {
        return fieldCcTournamentIconDark;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIncludesStandings() {
        return includesStandings;
    }

    public String getIncludesVenues() {
        return includesVenues;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public String getOcId() {
        return ocId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTid() {
        return tid;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Combines only id, includesVenues, name, startDate, endDate, active, includesStandings, icon
     * and competition, in that order. lastUpdated, weight, tid, ocId, externalId, displayOrder,
     * the display flag and the other embedded objects never affect it. Every included field has a
     * setter, so changing one after the object is put in a hash-based collection changes its hash
     * and can make it unfindable there.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts its total at 17 and folds in each appended int as total*37+value.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // Seeding with 1 means an object whose hashed fields are all null ends at 17*37+1 = 630.
        hashCodeBuilder.append(1);
        // Null fields are skipped rather than appended as a placeholder, so values shift position:
        // id null with name "a" appends the same ints as id "a" with name null, and both hash
        // alike. With only id "a" set, whose hashCode is 97, the result is 630*37+97 = 23407.
        if (id != null) hashCodeBuilder.append(id.hashCode());
        if (includesVenues != null) hashCodeBuilder.append(includesVenues.hashCode());
        if (name != null) hashCodeBuilder.append(name.hashCode());
        if (startDate != null) hashCodeBuilder.append(startDate.hashCode());
        if (endDate != null) hashCodeBuilder.append(endDate.hashCode());
        if (active != null) hashCodeBuilder.append(active.hashCode());

        if (includesStandings != null) hashCodeBuilder.append(includesStandings.hashCode());
        // Icon and Competition contribute whatever their own hashCode returns, which this class
        // does not control.
        if (icon != null) hashCodeBuilder.append(icon.hashCode());
        if (competition != null) hashCodeBuilder.append(competition.hashCode());
        return hashCodeBuilder.toHashCode();
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFieldCcCompetitionReference(FieldCcCompetitionReference fieldCcCompetitionReference) {
        this.fieldCcCompetitionReference = fieldCcCompetitionReference;
    }

    public void setFieldCcTournamentIcon(FieldCcTournamentIcon fieldCcTournamentIcon) {
        this.fieldCcTournamentIcon = fieldCcTournamentIcon;
    }

    public void setFieldCcTournamentIconDark(FieldCcTournamentIconDark fieldCcTournamentIconDark) {
        this.fieldCcTournamentIconDark = fieldCcTournamentIconDark;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludesStandings(String includesStandings) {
        this.includesStandings = includesStandings;
    }

    public void setIncludesVenues(String includesVenues) {
        this.includesVenues = includesVenues;
    }

    /**
     * lastUpdated is stored as the given text; it is neither parsed nor checked here, and it never
     * feeds hashCode.
     */
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOcId(String ocId) {
        this.ocId = ocId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * weight is boxed, so null means the JSON had no weight, as distinct from a weight of zero.
     */
    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
