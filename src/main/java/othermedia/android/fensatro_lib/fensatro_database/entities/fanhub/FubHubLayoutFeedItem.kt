/*
 * Defines one layout as a Room entity, keyed by layout_id, whose components list is parsed by
 * Gson.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.fanhub

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.fixtures2.ComponentsItemListConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ComponentsItemListConverter lets Room store the nullable components list in one column.
 */
@Entity
@TypeConverters(ComponentsItemListConverter::class)
data class FubHubLayoutFeedItem(
    @Expose
    @SerializedName("layout_id")
    @PrimaryKey
    val layoutId: String,

    @Expose
    @SerializedName("components")
    val components: List<ComponentsItem?>? = null
)
