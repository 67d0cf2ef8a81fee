/*
 * Wraps one request so that Gson serializes it under the key "Data".
 */
package app.analytics4

import com.google.gson.annotations.SerializedName

data class AnalyticsRequestBody (
    @SerializedName("Data") val data: AnalyticsRequest
) {
    override fun toString(): String = "AMGRequestBody(data=$data)"
}
