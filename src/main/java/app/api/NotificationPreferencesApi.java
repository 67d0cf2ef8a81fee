package app.api;

import http.ApiResponseBody;

import rest.Body;
import rest.Header;
import rest.POST;

import io.reactivex.k_2;

import othermedia.android.clubcast_lib.fensatro_database.entities.notification.NotificationPreferences;

/**
 * Posts the preferences as the request body, with the caller's Authorization header.
 */
public interface NotificationPreferencesApi {
  @POST("api/v2/user/update_preferences")
  k_2<ApiResponseBody> updateNotificationPreferences(@Header("Authorization") String authorization, @Body NotificationPreferences notificationPreferences);
}
