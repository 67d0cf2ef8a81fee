/*
 * Gson model of a profile update reply holding only a nullable success flag.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities

import com.google.gson.annotations.SerializedName

data class UpdateProfile(
        @SerializedName("success")
        var success:Boolean? = null
)
