/*
 * Retrofit service that fetches an InfoResponse from a full URL supplied on each call.
 */
package app.net

import retrofit2.Call
import app.model.InfoResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface InfoApi {
    @GET
    fun getInfo(@Url url: String): Call<InfoResponse>
}
