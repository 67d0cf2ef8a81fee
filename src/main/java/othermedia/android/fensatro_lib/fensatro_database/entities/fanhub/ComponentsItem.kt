/*
 * Carries one layout component parsed by Gson: nested configuration, weight, region and uuid.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.fanhub

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so absent JSON keys stay null.
 */
data class ComponentsItem(
    @SerializedName("configuration")
    val configuration: Configuration? = null,

    @SerializedName("weight")
    val weight: Int? = null,

    @SerializedName("region")
    val region: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null
)
