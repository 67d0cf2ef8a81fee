/*
 * Describes the settings of one layout component, each value read by Gson from the JSON key named
 * in its @SerializedName. Most fields are optional strings, while image, news and links are nested
 * objects and category is an integer. Five fields also carry a short @ColumnInfo name, so where
 * Room stores them as columns, label_display becomes column ld, label la, label_icon li, content c
 * and category ca.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.fanhub

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import app.fixtures2.EmptySerializableA
import app.util.AppUtils
import com.google.gson.annotations.SerializedName
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldImageMedia
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item
import U3.ErrorUtils

/**
 * Registers the three listed classes as Room type converters for this class's fields.
 */
@TypeConverters(*[EmptySerializableA::class , ErrorUtils::class , AppUtils::class])
data class Configuration (
        @SerializedName("image")
        val image: FieldImageMedia? = null,

        @SerializedName("heading")
        val heading: String? = null,

        @ColumnInfo(name = "ld")
        @SerializedName("label_display")
        val labelDisplay: String? = null,

        @SerializedName("link")
        val link: String? = null,

        @SerializedName("id")
        val id: String? = null,

        @ColumnInfo(name = "la")
        @SerializedName("label")
        val label: String? = null,

        @ColumnInfo(name = "li")
        @SerializedName("label_icon")
        val labelIcon: String? = null,

        @SerializedName("cta")
        val cta: String? = null,

        @ColumnInfo(name = "c")
        @SerializedName("content")
        val content: String? = null,

        @SerializedName("cta_link")
        val ctaLink: String? = null,

        @SerializedName("news")
        val news: Item? = null,

        @ColumnInfo(name = "ca")
        @SerializedName("category")
        val category: Int? = null,

        @SerializedName("links")
        val links: List<LinksItem?>? = null
)
