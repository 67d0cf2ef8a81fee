/*
 * Holds one club ticket owner record that Gson fills from snake_case JSON keys; every field is
 * nullable, so a missing key leaves it null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.tickets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TicketClub {
    @SerializedName("user_id")
    @Expose
    val userId: String? = null

    @SerializedName("owner_name")
    @Expose
    val ownerName: String? = null

    @SerializedName("price_class")
    @Expose
    val priceClass: String? = null

    @SerializedName("returnable")
    @Expose
    val returnable: Boolean? = null

    var key: String? = null
}
