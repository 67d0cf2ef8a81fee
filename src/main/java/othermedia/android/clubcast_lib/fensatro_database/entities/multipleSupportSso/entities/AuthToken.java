/*
 * Holds one sign-in token response, with keys mapped from JSON by Gson through the @SerializedName
 * names and stored by Room as one row per uid. Each of the two expiry times can be held in two
 * forms. One is an epoch-second Long that Room persists; the other is a LocalDateTime marked
 * @Ignore that Room leaves out. The combined expiry getters prefer the Long and fall back to the
 * LocalDateTime, so a token read back from the database has only the Long forms to offer.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities;

import app.util.AppUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import othermedia.android.clubcast_lib.fensatro_database.entities.sso_otm.OAuthToken;

@Entity
public class AuthToken extends OAuthToken {
    /**
     * Possible states for a given token
     */
    public enum TOKEN_STATUS {
        VALID, REFRESH, REFRESH_EXPIRED
    }

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @Expose
    @SerializedName("access_token_expires_utc")
    private Long accessTokenExpiresUtc;
    /**
     * Not a column: Room skips it, so it is null on a token loaded from the database until the
     * setter is called again.
     */
    @Ignore
    private LocalDateTime access_token_expires_LocalDateTime_UTC;

    @Expose
    @SerializedName("access_token_streamamg")
    private String access_token_streamamg;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("expires_in")
    private Long expiresIn;

    @Expose
    @SerializedName("id_token")
    private String idToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    @Expose
    @SerializedName("refresh_token_expires_utc")
    private Long refreshTokenExpiresUtc;
    @Ignore
    private LocalDateTime refresh_token_expires_LocalDateTime_UTC;

    @Expose
    @SerializedName("token_type")
    private String tokenType;

    /**
     * Primary key, so Room needs it non-null before an insert, and each uid maps to a single
     * stored token.
     */
    @Expose
    @SerializedName("uid")
    @NonNull
    @PrimaryKey
    private String uid;

    @Expose
    @SerializedName("user_auth")
    private String user_auth;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getAccessTokenExpiresUtc() {
        return accessTokenExpiresUtc;
    }

    public LocalDateTime getAccess_token_expires_LocalDateTime_UTC() {
        return access_token_expires_LocalDateTime_UTC;
    }

    /**
     * Picks the expiry source in order. If accessTokenExpiresUtc is set, it is converted with
     * AppUtils.epochSecondsToLocal even when the LocalDateTime field also holds a value. Only when
     * the Long is null is the stored LocalDateTime returned, and with both null the result is
     * null. For a token loaded from Room, the fallback gives null unless the LocalDateTime setter
     * was called after loading.
     */
    public LocalDateTime getAccess_token_expires_utc_LocalDateTime() {
        LocalDateTime localDateTime = null;

        if (accessTokenExpiresUtc != null) {
            localDateTime = AppUtils.epochSecondsToLocal(accessTokenExpiresUtc);
        } else {
            if (access_token_expires_LocalDateTime_UTC != null) {
                localDateTime = access_token_expires_LocalDateTime_UTC;
            }
        }

        return localDateTime;
    }

    public String getAccess_token_streamamg() {
        return access_token_streamamg;
    }

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Long getRefreshTokenExpiresUtc() {
        return refreshTokenExpiresUtc;
    }

    public LocalDateTime getRefresh_token_expires_LocalDateTime_UTC() {
        return refresh_token_expires_LocalDateTime_UTC;
    }

    public String getTokenType() {
        return tokenType;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    public String getUser_auth() {
        return user_auth;
    }

    public LocalDateTime getrefresh_token_expires_utc_LocalDateTime() {
        LocalDateTime localDateTime = null;

        if (refreshTokenExpiresUtc != null) {
            localDateTime = AppUtils.epochSecondsToLocal(refreshTokenExpiresUtc);
        } else {
            if (refresh_token_expires_LocalDateTime_UTC != null) {
                localDateTime = refresh_token_expires_LocalDateTime_UTC;
            }
        }

        return localDateTime;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Once this is non-null, the combined access-expiry getter ignores any LocalDateTime set
     * through setAccess_token_expires_LocalDateTime_UTC.
     */
    public void setAccessTokenExpiresUtc(Long accessTokenExpiresUtc) {
        this.accessTokenExpiresUtc = accessTokenExpiresUtc;
    }

    public void setAccess_token_expires_LocalDateTime_UTC(LocalDateTime access_token_expires_LocalDateTime_UTC) {
        this.access_token_expires_LocalDateTime_UTC = access_token_expires_LocalDateTime_UTC;
    }

    public void setAccess_token_streamamg(String access_token_streamamg) {
        this.access_token_streamamg = access_token_streamamg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRefreshTokenExpiresUtc(Long refreshTokenExpiresUtc) {
        this.refreshTokenExpiresUtc = refreshTokenExpiresUtc;
    }

    public void setRefresh_token_expires_LocalDateTime_UTC(LocalDateTime refresh_token_expires_LocalDateTime_UTC) {
        this.refresh_token_expires_LocalDateTime_UTC = refresh_token_expires_LocalDateTime_UTC;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Callers must pass a non-null value, since uid is the Room primary key.
     */
    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public void setUser_auth(String user_auth) {
        this.user_auth = user_auth;
    }


}
