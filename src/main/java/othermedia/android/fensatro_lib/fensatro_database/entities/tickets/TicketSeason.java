/*
 * Represents one season ticket as parsed by Gson, with seat and sector placement, barcode state,
 * the next event and the season's start, end and renewal timestamps. Each timestamp is kept as a
 * raw Long and has a matching LocalDateTime getter. That getter returns null for a missing value
 * and otherwise passes the number to AppUtils.epochSecondsToUtc. Expiry depends only on the season
 * end date compared with DateFormatter.now(); the start, renewal and next event dates play no part
 * in it. Numeric fields are all boxed, so absent JSON keys read back as null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.tickets;

import app.util.AppUtils;

import app.source.DateFormatter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos.FieldCcTournamentCalendar;

/**
 * A season ticket, stored inside the FensatroTicketsFeed row through TicketSeasonListConverter.
 */
public class TicketSeason  extends TicketClub{

    @Expose
    @SerializedName("barcode")
    private String barcode;

    /**
     * Boxed Boolean, so an absent "barcode_hidden" reads as null rather than false, and callers
     * testing it need to handle null.
     */
    @Expose
    @SerializedName("barcode_hidden")
    private Boolean barcodeHidden;

    @Expose
    @SerializedName("barcode_hidden_until")
    private Long barcodeHiddenUntil;

    @Expose
    @SerializedName("entrance_text")
    private String entranceText;

    /**
     * These fields keep the snake_case JSON names as Java names, so their getters and setters
     * carry underscores too, unlike the camelCase accessors beside them.
     */
    @Expose
    @SerializedName("next_event")
    private String next_event;

    @Expose
    @SerializedName("next_event_date")
    private Long next_event_date;

    @Expose
    @SerializedName("platform")
    private String platform;

    /**
     * Boxed, unlike the primitive price in TicketMatch, so a missing price reads as null here
     * rather than 0.0.
     */
    @Expose
    @SerializedName("price")
    private Double price;

    @Expose
    @SerializedName("renewal_date")
    private Long renewal_date;

    @Expose
    @SerializedName("season_ticket_id")
    private String seasonTicketId;

    @Expose
    @SerializedName("season_ticket_name")
    private String seasonTicketName;

    /**
     * Start of the season as a raw Long; season_ticket_end_date below marks the end, and only the
     * end date drives isExpired.
     */
    @Expose
    @SerializedName("season_ticket_date")
    private Long season_ticket_date;

    @Expose
    @SerializedName("season_ticket_end_date")
    private Long season_ticket_end_date;

    /**
     * Integer here but Long in TicketMatch, so code handling both ticket kinds cannot treat seat
     * ids as one type without converting.
     */
    @Expose
    @SerializedName("seat_id")
    private Integer seatId;

    @Expose
    @SerializedName("seat_number")
    private String seatNumber;

    @Expose
    @SerializedName("seat_row")
    private String seatRow;

    @Expose
    @SerializedName("sector_id")
    private Integer sectorId;

    @Expose
    @SerializedName("sector_name")
    private String sectorName;

    @Expose
    @SerializedName("stadium_id")
    private Integer stadiumId;

    /**
     * Kept as the raw number from the JSON; this class gives it no named values or checks.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("team_id")
    private String teamId;

    @Expose
    @SerializedName("ticket_id")
    private String ticketId;

    @Expose
    @SerializedName("ticket_number")
    private String ticketNumber;

    /**
     * Nested JSON object, held as a FieldCcTournamentCalendar instance rather than flattened into
     * fields here.
     */
    @Expose
    @SerializedName("tournament_calendar")
    private FieldCcTournamentCalendar tournamentCalendar;

    @Expose
    @SerializedName("turnstile")
    private String turnstile;

    @Expose
    @SerializedName("type")
    private String type;

    public String getBarcode() {
        return barcode;
    }

    public Boolean getBarcodeHidden() {
        return barcodeHidden;
    }

    public Long getBarcodeHiddenUntil() {
        return barcodeHiddenUntil;
    }

    /**
     * Returns null when barcode_hidden_until is absent; otherwise the stored value goes to
     * AppUtils.epochSecondsToUtc.
     */
    public LocalDateTime getBarcodeHiddenUntilLocalDateTime() {
        if (barcodeHiddenUntil != null)
            return AppUtils.epochSecondsToUtc(barcodeHiddenUntil);
        return null;
    }

    public String getEntranceText() {
        return entranceText;
    }

    /**
     * Reads the field through its getter rather than directly, so an override of
     * getNext_event_date would also change this result; a null value gives null.
     */
    public LocalDateTime getNextEventLocalDateTime(){
        if(getNext_event_date() != null)
            return AppUtils.epochSecondsToUtc(getNext_event_date());
        return null;
    }

    public String getNext_event() {
        return next_event;
    }

    public Long getNext_event_date() {
        return next_event_date;
    }

    public String getPlatform() {
        return platform;
    }

    public Double getPrice() {
        return price;
    }

    public Long getRenewal_date() {
        return renewal_date;
    }

    /**
     * Null-guarded conversion of renewal_date, following the same pattern as
     * getNextEventLocalDateTime.
     */
    public LocalDateTime getSeasonRenewalDateDateLocalDateTime(){
        if(getRenewal_date() != null)
            return AppUtils.epochSecondsToUtc(getRenewal_date());
        return null;
    }

    /**
     * Converts the season end date; isExpired relies on this returning null for a missing value so
     * that the ticket is reported as not expired.
     */
    public LocalDateTime getSeasonTicketEndDateLocalDateTime(){
        if(getSeason_ticket_end_date() != null)
            return AppUtils.epochSecondsToUtc(getSeason_ticket_end_date());
        return null;
    }

    public String getSeasonTicketId() {
        return seasonTicketId;
    }

    /**
     * Converts season_ticket_date; a missing value gives null, and nothing in this class compares
     * it with the end date.
     */
    public LocalDateTime getSeasonTicketLocalDateTime(){
        if(getSeason_ticket_date() != null)
          return AppUtils.epochSecondsToUtc(getSeason_ticket_date());
        return null;
    }

    public String getSeasonTicketName() {
        return seasonTicketName;
    }

    public Long getSeason_ticket_date() {
        return season_ticket_date;
    }

    public Long getSeason_ticket_end_date() {
        return season_ticket_end_date;
    }

    public Integer getSeatId() {
        return seatId;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getSeatRow() {
        return seatRow;
    }

    public Integer getSectorId() {
        return sectorId;
    }

    public String getSectorName() {
        return sectorName;
    }

    public Integer getStadiumId() {
        return stadiumId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public FieldCcTournamentCalendar getTournamentCalendar() {
        return tournamentCalendar;
    }

    public String getTurnstile() {
        return turnstile;
    }

    public String getType() {
        return type;
    }

    /**
     * False when no end date is set, so a ticket without one never counts as expired. Otherwise
     * the ticket is expired only when the end date is strictly before now: an end time of 23:00
     * checked at exactly 23:00 gives false, and checked at 23:00:01 gives true.
     */
    public boolean isExpired() {
        LocalDateTime dateTime = getSeasonTicketEndDateLocalDateTime();
        LocalDateTime now = DateFormatter.now().toLocalDateTime();
        return dateTime != null && dateTime.isBefore(now);
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBarcodeHidden(Boolean barcodeHidden) {
        this.barcodeHidden = barcodeHidden;
    }

    public void setBarcodeHiddenUntil(Long barcodeHiddenUntil) {
        this.barcodeHiddenUntil = barcodeHiddenUntil;
    }

    public void setEntranceText(String entranceText) {
        this.entranceText = entranceText;
    }

    public void setNext_event(String next_event) {
        this.next_event = next_event;
    }

    public void setNext_event_date(Long next_event_date) {
        this.next_event_date = next_event_date;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRenewal_date(Long renewal_date) {
        this.renewal_date = renewal_date;
    }

    public void setSeasonTicketId(String seasonTicketId) {
        this.seasonTicketId = seasonTicketId;
    }

    public void setSeasonTicketName(String seasonTicketName) {
        this.seasonTicketName = seasonTicketName;
    }

    public void setSeason_ticket_date(Long season_ticket_date) {
        this.season_ticket_date = season_ticket_date;
    }

    public void setSeason_ticket_end_date(Long season_ticket_end_date) {
        this.season_ticket_end_date = season_ticket_end_date;
    }

    public void setSeatId(Integer seatId) {
        this.seatId = seatId;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setSeatRow(String seatRow) {
        this.seatRow = seatRow;
    }

    public void setSectorId(Integer sectorId) {
        this.sectorId = sectorId;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public void setStadiumId(Integer stadiumId) {
        this.stadiumId = stadiumId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setTournamentCalendar(FieldCcTournamentCalendar tournamentCalendar) {
        this.tournamentCalendar = tournamentCalendar;
    }

    public void setTurnstile(String turnstile) {
        this.turnstile = turnstile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
