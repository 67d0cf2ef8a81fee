/*
 * Room entity holding the app-wide configuration feed, decoded by Gson from JSON and stored as
 * rows keyed by id. The list fields and the raw JSON object are each stored in one column through
 * their named converter. Streamamg and UserUiSettings are flattened into this table's columns
 * under their prefixes. Callers read settings through getters, and nothing here derives or checks
 * values.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration;

import app.fixtures2.JsonObjectConverter;
import app.fixtures2.OurTeamListConverter;
import app.fixtures2.SponsorListConverter;
import app.fixtures2.StringListConverter;
import app.fixtures2.CalendarListConverter;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos.FieldCcTournamentCalendar;
import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

@Entity
@SuppressWarnings("unused")
public class MetaconfigurationFeed {

    /**
     * Kept as a raw Gson JsonObject, so keys under appConfiguration are kept without a matching
     * Java field; callers look them up by name and must handle absent ones.
     */
    @SerializedName("appConfiguration")
    @TypeConverters(JsonObjectConverter.class)
    @Expose
    private com.google.gson.JsonObject appConfiguration;
    @SerializedName("crest_version")
    @Expose
    private String crest_version;
    @SerializedName("default_identity_provider")
    @Expose
    private String default_identity_provider;
    @SerializedName("default_language")
    @Expose
    private String default_language;
    @SerializedName("id")
    @PrimaryKey
    @NonNull
    @Expose
    private String id;

    /**
     * Snake_case field names here give getters such as getIdentity_providers, and Room also uses
     * the field name as the column name.
     */
    @TypeConverters(StringListConverter.class)
    @SerializedName("identity_providers")
    @Expose
    private List<String> identity_providers;

    @SerializedName("our_teams")
    @TypeConverters(OurTeamListConverter.class)
    @Expose
    private List<OurTeam> ourTeams = null;

    /**
     * An Integer, so it is null when the JSON omits primary_team; unboxing it to int without a
     * check throws NullPointerException.
     */
    @SerializedName("primary_team")
    @Expose
    private Integer primaryTeam;
    /**
     * seasonAdvanceDays and seasonStart are kept as the JSON strings, so any number or date in
     * them must be parsed by the caller.
     */
    @SerializedName("season_advance_days")
    @Expose
    private String seasonAdvanceDays;
    @SerializedName("season_start")
    @Expose
    private String seasonStart;

    @SerializedName("sponsors")
    @TypeConverters(SponsorListConverter.class)
    @Expose
    private List<Sponsor> sponsors = null;

    @SerializedName("streamamg")
    @Expose
    @Embedded(prefix = "streamamg_")
    private Streamamg streamamg;

    @SerializedName("supported_language")
    @TypeConverters(StringListConverter.class)
    @Expose
    private List<String> supported_language;
    @SerializedName("tournament_calendars")
    @TypeConverters(CalendarListConverter.class)
    @Expose
    private List<FieldCcTournamentCalendar> tournamentCalendars = null;
    /**
     * Flattened into the columns userUiSettings_disallowOwnDobChange and
     * userUiSettings_disallowOwnNameChange. When both are null in a row, Room reads userUiSettings
     * back as null rather than as an empty object.
     */
    @SerializedName("user_ui_settings")
    @Expose
    @Embedded(prefix = "userUiSettings_")
    private UserUiSettings userUiSettings;

    public com.google.gson.JsonObject getAppConfiguration() {
        return appConfiguration;
    }

    public void setAppConfiguration(com.google.gson.JsonObject appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    public String getCrest_version() {
        return crest_version;
    }

    public void setCrest_version(String crest_version) {
        this.crest_version = crest_version;
    }

    public String getDefault_identity_provider() {
        return default_identity_provider;
    }

    public void setDefault_identity_provider(String default_identity_provider) {
        this.default_identity_provider = default_identity_provider;
    }

    public String getDefault_language() {
        return default_language;
    }

    public void setDefault_language(String default_language) {
        this.default_language = default_language;
    }

    @NonNull
public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public List<String> getIdentity_providers() {
        return identity_providers;
    }

    public void setIdentity_providers(List<String> identity_providers) {
        this.identity_providers = identity_providers;
    }

    public List<OurTeam> getOurTeams() {
        return ourTeams;
    }

    public void setOurTeams(List<OurTeam> ourTeams) {
        this.ourTeams = ourTeams;
    }

    public Integer getPrimaryTeam() {
        return primaryTeam;
    }

    public void setPrimaryTeam(Integer primaryTeam) {
        this.primaryTeam = primaryTeam;
    }

    public String getSeasonAdvanceDays() {
        return seasonAdvanceDays;
    }

    public void setSeasonAdvanceDays(String seasonAdvanceDays) {
        this.seasonAdvanceDays = seasonAdvanceDays;
    }

    public String getSeasonStart() {
        return seasonStart;
    }

    public void setSeasonStart(String seasonStart) {
        this.seasonStart = seasonStart;
    }

    public List<Sponsor> getSponsors() {
        return sponsors;
    }

    public void setSponsors(List<Sponsor> sponsors) {
        this.sponsors = sponsors;
    }

    public Streamamg getStreamamg() {
        return streamamg;
    }

    public void setStreamamg(Streamamg streamamg) {
        this.streamamg = streamamg;
    }

    public List<String> getSupported_language() {
        return supported_language;
    }

    public void setSupported_language(List<String> supported_language) {
        this.supported_language = supported_language;
    }

    public List<FieldCcTournamentCalendar> getTournamentCalendars() {
        return tournamentCalendars;
    }

    public void setTournamentCalendars(List<FieldCcTournamentCalendar> tournamentCalendars) {
        this.tournamentCalendars = tournamentCalendars;
    }

    public UserUiSettings getUserUiSettings() {
        return userUiSettings;
    }

    public void setUserUiSettings(UserUiSettings userUiSettings) {
        this.userUiSettings = userUiSettings;
    }

}
