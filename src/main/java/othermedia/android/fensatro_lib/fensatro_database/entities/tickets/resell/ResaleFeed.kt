/*
 * Models a resale call's outcome, with Gson mapping snake_case keys to camelCase fields and
 * leaving any missing key null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.tickets.resell

import com.google.gson.annotations.SerializedName

data class ResaleFeed(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("service_code") val serviceCode: String? = null,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("error") val error: String? = null
)
