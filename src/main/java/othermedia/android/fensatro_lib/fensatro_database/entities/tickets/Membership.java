/*
 * Holds one membership record as parsed by Gson, using camelCase JSON keys, unlike the snake_case
 * keys of the ticket classes beside it. Every field is a boxed or reference type, so any key
 * absent from the JSON leaves null rather than false or zero. Callers reading getHasMembership or
 * getBarcodeHidden need to allow for null. The validity bounds are kept as raw Long values with no
 * date conversion here.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.tickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain Gson model, not a Room entity. It is stored inside the FensatroTicketsFeed row through
 * MembershipListConverter.
 */
public class Membership {

    @Expose
    @SerializedName("barcodeHidden")
    private Boolean barcodeHidden;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value itself: a JSON number
     * arrives as a Double, a string as a String, and null stays null. Code that casts the getter
     * result has to check which of these it received.
     */
    @Expose
    @SerializedName("barcodeHiddenUntil")
    private Object barcodeHiddenUntil;
    @Expose
    @SerializedName("barcodeText")
    private String barcodeText;
    @Expose
    @SerializedName("hasMembership")
    private Boolean hasMembership;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("membershipName")
    private String membershipName;
    @Expose
    @SerializedName("ownerName")
    private String ownerName;
    /**
     * A Double rather than a primitive, so a missing price reads as null, not 0.0.
     */
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * Stored exactly as sent; unlike TicketMatch and TicketSeason, this class offers no
     * LocalDateTime form of these timestamps.
     */
    @Expose
    @SerializedName("validFrom")
    private Long validFrom;
    @Expose
    @SerializedName("validTo")
    private Long validTo;

    public Boolean getBarcodeHidden() {
        return barcodeHidden;
    }

    public Object getBarcodeHiddenUntil() {
        return barcodeHiddenUntil;
    }

    public String getBarcodeText() {
        return barcodeText;
    }

    public Boolean getHasMembership() {
        return hasMembership;
    }

    public String getId() {
        return id;
    }

    public String getMembershipName() {
        return membershipName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Double getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public Long getValidTo() {
        return validTo;
    }

    public void setBarcodeHidden(Boolean barcodeHidden) {
        this.barcodeHidden = barcodeHidden;
    }

    public void setBarcodeHiddenUntil(Object barcodeHiddenUntil) {
        this.barcodeHiddenUntil = barcodeHiddenUntil;
    }

    public void setBarcodeText(String barcodeText) {
        this.barcodeText = barcodeText;
    }

    public void setHasMembership(Boolean hasMembership) {
        this.hasMembership = hasMembership;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMembershipName(String membershipName) {
        this.membershipName = membershipName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidFrom(Long validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(Long validTo) {
        this.validTo = validTo;
    }
}
