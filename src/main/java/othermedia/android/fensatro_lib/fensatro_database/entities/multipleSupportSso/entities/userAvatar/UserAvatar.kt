/*
 * Gson model of a user avatar choice; avatar, label and number default to empty strings rather
 * than null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.userAvatar

import com.google.gson.annotations.SerializedName

data class UserAvatar(
        @SerializedName("avatar")
        var avatar:String?  = "",

        @SerializedName("label")
        var label:String? = "",

        @SerializedName("number")
        var number:String? = "",

        @SerializedName("sync")
        var sync:String? = "0"

)
