/*
 * Represents one match ticket as parsed by Gson from snake_case JSON keys, adding seat, entrance
 * and barcode details to what TicketClub provides. Timestamps arrive as Long values and are turned
 * into LocalDateTime on demand by passing them to AppUtils.epochSecondsToUtc, with null kept as
 * null. isExpired combines that conversion with DateFormatter.now() to decide whether the ticket
 * is past its usable window, which ends eight hours after the event date.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.tickets;

import app.util.AppUtils;

import app.source.DateFormatter;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

/**
 * A single-match ticket, stored inside the FensatroTicketsFeed row through
 * TicketMatchListConverter.
 */
public class TicketMatch extends TicketClub {

    @Expose
    @SerializedName("barcode")
    private String barcode;

    @Expose
    @SerializedName("barcode_hidden")
    private Boolean barcodeHidden;

    @Expose
    @SerializedName("barcode_hidden_until")
    private Long barcodeHiddenUntil;

    @Expose
    @SerializedName("entrance_text")
    private String entranceText;

    @Expose
    @SerializedName("event_date")
    private Long eventDate;

    @Expose
    @SerializedName("event_id")
    private String eventId;

    @Expose
    @SerializedName("event_name")
    private String eventName;

    @Ignore
    @Expose
    @SerializedName("fixture")
    private Match match;

    @Expose
    @SerializedName("platform")
    private String platform;

    /**
     * A primitive double: when "price" is missing or null in the JSON, Gson leaves the default
     * 0.0, so a zero price cannot be told apart from an absent one.
     */
    @Expose
    @SerializedName("price")
    private double price;

    /**
     * Long here, whereas TicketSeason keeps its seat id as Integer.
     */
    @Expose
    @SerializedName("seat_id")
    private Long seatId;

    @Expose
    @SerializedName("seat_number")
    private String seatNumber;

    @Expose
    @SerializedName("seat_row")
    private String seatRow;

    @Expose
    @SerializedName("sector_name")
    private String sectorName;

    @Expose
    @SerializedName("ticket_id")
    private String ticketId;

    @Expose
    @SerializedName("ticket_number")
    private String ticketNumber;

    @Expose
    @SerializedName("turnstile")
    private String turnstile;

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
     * Returns null when no hidden-until value was sent; otherwise it converts the stored number,
     * with no rounding or offset applied here.
     */
    public LocalDateTime getBarcodeHiddenUntilLocalDateTime() {
        if (barcodeHiddenUntil != null)
            return AppUtils.epochSecondsToUtc(barcodeHiddenUntil);
        return null;
    }

    public String getEntranceText() {
        return entranceText;
    }

    public Long getEventDate() {
        return eventDate;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Same null-guarded conversion as getBarcodeHiddenUntilLocalDateTime, applied to eventDate;
     * isExpired builds on this result.
     */
    public LocalDateTime getEventMatchLocalDateTime() {
        if (eventDate != null)
            return AppUtils.epochSecondsToUtc(eventDate);
        return null;
    }

    public String getEventName() {
        return eventName;
    }

    public Match getMatch() {
        return match;
    }

    public String getPlatform() {
        return platform;
    }

    public double getPrice() {
        return price;
    }

    public Long getSeatId() {
        return seatId;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getSeatRow() {
        return seatRow;
    }

    public String getSectorName() {
        return sectorName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getTurnstile() {
        return turnstile;
    }

    /**
     * True once now reaches the event date plus eight hours, with the boundary included because
     * isBefore is negated. For an event at 19:00, now at 02:59 the next day gives false and 03:00
     * gives true. This requires eventDate to be non-null, because the converted date is
     * dereferenced without a check.
     */
    public boolean isExpired() {
        LocalDateTime now = DateFormatter.now().toLocalDateTime();
        LocalDateTime date = getEventMatchLocalDateTime();

        return !now.isBefore(date.plusHours(8));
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

    public void setEventDate(Long eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSeatId(Long seatId) {
        this.seatId = seatId;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setSeatRow(String seatRow) {
        this.seatRow = seatRow;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setTurnstile(String turnstile) {
        this.turnstile = turnstile;
    }
}
