/*
 * Retrofit declaration of one form-encoded POST that tells the push backend a notification was
 * opened; the returned Observable sends the request only once subscribed and emits the raw
 * response body.
 */
package app.notification.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The push backend's report of an opened notification.
 */
interface NotificationApi {
    @FormUrlEncoded
    @POST("api/v1/push/notification/open")
    fun reportOpen(
        @Field("app_key") appKey: String,
        @Field("device_id") deviceId: String,
        @Field("notification_id") notificationId: String,
        @Field("open_date") openDate: Long
    ): Observable<ResponseBody>
}
