package app.devicetag

import app.push.RegisterDeviceData
import app.pushdata.RegisterResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The push backend's device registration (on the club API host, like the notification reports). */
interface PushRegistrationApi {
    @POST("api/v1/push/device/register/{app_key}")
    fun registerDevice(@Path("app_key") appKey: String, @Body data: RegisterDeviceData): Observable<RegisterResponse>
}
