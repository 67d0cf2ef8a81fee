/*
 * Stores one user's profile as a Room row keyed by sub, with keys mapped from JSON by Gson. The
 * groups and roles lists each pass through StringListConverter to fit in one column. The avatar's
 * fields are flattened into this same table under a userAvatar_ column prefix.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities;

import app.fixtures2.StringListConverter;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.userAvatar.UserAvatar;

@Entity
public class UserInfo {
	@SerializedName("birthdate")
	private String birthdate;

	@SerializedName("cc_ticketmaster_id")
	private String ccTicketmasterId;

	@SerializedName("country_code")
	private String countryCode;

	@SerializedName("email")
	private String email;

	@SerializedName("email_verified")
	private Boolean emailVerified;

	@SerializedName("ext_acc_ticketing")
	@Expose
	private String extAccTicketing;

	@SerializedName("family_name")
	private String familyName;

	@SerializedName("given_name")
	private String givenName;

	/**
	 * Room cannot store a List directly, so StringListConverter turns it into a column value and
	 * back.
	 */
	@SerializedName("groups")
	@TypeConverters(StringListConverter.class)
	private List<String> groups;

	@SerializedName("mauveid")
	private String mauveid;

	@SerializedName("profile")
	private String profile;

	@SerializedName("roles")
	@TypeConverters(StringListConverter.class)
	private List<String> roles;

	/**
	 * Primary key, required non-null by Room; any stored data with the same sub refers to the same
	 * row.
	 */
	@SerializedName("sub")
	@NonNull
	@PrimaryKey
	private String sub;

	/**
	 * Embedded rather than kept in a separate table: each UserAvatar field becomes a column here,
	 * named with the userAvatar_ prefix. A null avatar leaves those columns null.
	 */
	@SerializedName("user_avatar")
	@Embedded(prefix = "userAvatar_")
	private UserAvatar userAvatar;

	public String getBirthdate() {
		return birthdate;
	}

	public String getCcTicketmasterId() {
		return ccTicketmasterId;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getEmail() {
		return email;
	}

	public Boolean getEmailVerified() {
		return emailVerified;
	}

	public String getExtAccTicketing() {
		return extAccTicketing;
	}

	public String getFamilyName() {
		return familyName;
	}

	public String getGivenName() {
		return givenName;
	}

	public List<String> getGroups() {
		return groups;
	}

	public String getMauveid() {
		return mauveid;
	}

	public String getProfile() {
		return profile;
	}

	public List<String> getRoles() {
		return roles;
	}

	public String getSub() {
		return sub;
	}

	public UserAvatar getUserAvatar() {
		return userAvatar;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public void setCcTicketmasterId(String ccTicketmasterId) {
		this.ccTicketmasterId = ccTicketmasterId;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmailVerified(Boolean emailVerified) {
		this.emailVerified = emailVerified;
	}

	public void setExtAccTicketing(String extAccTicketing) {
		this.extAccTicketing = extAccTicketing;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public void setGroups(List<String> groups) {
		this.groups = groups;
	}

	public void setMauveid(String mauveid) {
		this.mauveid = mauveid;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public void setRoles(List<String> roles) {
		this.roles = roles;
	}

	/**
	 * Accepts any string, but sub must be non-null before the row is written because it is the
	 * primary key.
	 */
	public void setSub(String sub) {
		this.sub = sub;
	}

	public void setUserAvatar(UserAvatar userAvatar) {
		this.userAvatar = userAvatar;
	}
}
