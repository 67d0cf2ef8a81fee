/*
 * Holds the signed-in user's name, contact and postal address fields as text, one row per uid,
 * read by Gson from camel-case JSON keys. No field is parsed or checked. Every value, the date of
 * birth included, is kept as the string received and may be null, except uid, which starts empty.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.sso;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Personal details of the signed-in user, stored in the UserDetails table.
 */
@Entity
public class UserDetails {

    @SerializedName("uid")
    @Expose
    @PrimaryKey
    @NonNull
    private String uid = "";
    @SerializedName("forename")
    @Expose
    private String forename;
    @SerializedName("middleNames")
    @Expose
    private String middleNames;
    @SerializedName("surname")
    @Expose
    private String surname;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Stored as given, with no date type or format check, so comparing or sorting by it works on
     * text.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * Mobile and landline numbers are plain strings, so leading zeros and plus signs survive
     * unchanged.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("landLine")
    @Expose
    private String landLine;
    /**
     * The address is split into separate line, town, city, country and postcode columns; each can
     * be filled or null on its own.
     */
    @SerializedName("addressLineOne")
    @Expose
    private String addressLineOne;
    @SerializedName("addressLineTwo")
    @Expose
    private String addressLineTwo;
    @SerializedName("addressTown")
    @Expose
    private String addressTown;
    @SerializedName("addressCity")
    @Expose
    private String addressCity;
    @SerializedName("addressCountry")
    @Expose
    private String addressCountry;
    @SerializedName("addressPostcode")
    @Expose
    private String addressPostcode;

    /**
     * No args constructor for use in serialization
     */
    public UserDetails() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getForename() {
        return forename;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public String getMiddleNames() {
        return middleNames;
    }

    public void setMiddleNames(String middleNames) {
        this.middleNames = middleNames;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLandLine() {
        return landLine;
    }

    public void setLandLine(String landLine) {
        this.landLine = landLine;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public void setAddressLineOne(String addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public String getAddressTown() {
        return addressTown;
    }

    public void setAddressTown(String addressTown) {
        this.addressTown = addressTown;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressCountry() {
        return addressCountry;
    }

    public void setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
    }

    public String getAddressPostcode() {
        return addressPostcode;
    }

    public void setAddressPostcode(String addressPostcode) {
        this.addressPostcode = addressPostcode;
    }

}
