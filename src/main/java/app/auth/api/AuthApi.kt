/*
 * Declares Retrofit endpoints for email verification, profile updates, OAuth token requests and
 * user info. Each call returns an RxJava Observable, and the body maps are serialized by the
 * Retrofit instance's converter.
 */
package app.auth.api

import io.reactivex.Observable
import java.util.HashMap
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.EmailVerification
import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.UpdateProfile
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

public interface AuthApi {

    /**
     * Paths starting with "/" resolve against the base URL's host, so any path segment in the base
     * URL is dropped.
     */
    @POST("/user/verify/email")
    public fun verifyEmail(@Body body: HashMap<String, String>): Observable<EmailVerification>

    @POST("/user/verify/check")
    public fun checkEmailVerification(@Body body: HashMap<String, String>): Observable<EmailVerification>

    @POST("/api/v2/update_profile")
    public fun updateProfile (@Header("Authorization") bearerToken: String,
                              @Body body: HashMap<String, String>): Observable<UpdateProfile>

    /**
     * Without a leading slash, this path is appended to the base URL's path. requestToken posts to
     * the same endpoint but allows non-string body values.
     */
    @POST("oauth/token")
    public fun requestAccessToken(@Body body: HashMap<String, String>): Observable<AuthToken>

    @POST("oauth/token")
    public fun requestToken(@Body body: HashMap<String, Any>): Observable<AuthToken>

    /**
     * The Authorization header value is sent exactly as passed.
     */
    @GET("/oauth/userinfo")
    public fun fetchUserInfo(@Header("Authorization") bearerToken: String): Observable<UserInfo>
}
