/*
 * Room entity and Gson model for a club cash balance. uid is the primary key, and every field is
 * nullable with a null default, so a missing JSON key leaves its field null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.clubcash

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
data class ClubCashResponse(
    @Expose
    @PrimaryKey
    @SerializedName("uid") val uid: Int? = null,
    @Expose
    @SerializedName("balance")
    val balance: Double? = null,
    @Expose
    @SerializedName("currency")
    val currency: String? = null,
    @Expose
    @SerializedName("status")
    val status: String? = null
)
