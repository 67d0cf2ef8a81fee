/*
 * Gson model of an email check reply; every field defaults to null, so a key absent from the JSON
 * reads as null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities

import com.google.gson.annotations.SerializedName

data class EmailVerification(
        @SerializedName("message")
        var message : String? = null,

        @SerializedName("success")
        var success:Boolean? = null,

        @SerializedName("account_exists")
        var accountExists:Boolean? = null
)
