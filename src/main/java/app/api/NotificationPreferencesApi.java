/*
 * Declares one POST that sends the user's notification preferences as the request body with the
 * caller's Authorization header, and returns the raw ResponseBody without parsing it.
 */
package app.api;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

import othermedia.android.clubcast_lib.fensatro_database.entities.notification.NotificationPreferences;

public interface NotificationPreferencesApi {
  @POST("api/v2/user/update_preferences")
  Observable<ResponseBody> updateNotificationPreferences(@Header("Authorization") String authorization, @Body NotificationPreferences notificationPreferences);
}
