/*
 * Retrofit service that GETs a caller-given URL either as raw text or as a parsed DetailsResponse.
 */
package app.net

import retrofit2.Call
import app.model.DetailsResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface TextApi {
    @GET
    fun getText(@Url url: String): Call<String>

    @GET
    fun getDetails(@Url url: String): Call<DetailsResponse>
}
