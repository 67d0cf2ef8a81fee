/*
 * Holds one link, an optional title and url, parsed by Gson from JSON.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.fanhub

import com.google.gson.annotations.SerializedName

data class LinksItem (
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("url")
        val url: String? = null
)
