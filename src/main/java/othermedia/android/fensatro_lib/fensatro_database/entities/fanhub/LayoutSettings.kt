/*
 * Holds an optional layout label read by Gson from the JSON key label.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.fanhub

import com.google.gson.annotations.SerializedName

data class LayoutSettings (
        @SerializedName("label")
        val label: String? = null
)
