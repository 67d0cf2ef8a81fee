package othermedia.android.fensatro_lib.fensatro_database.entities.searchContent

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import othermedia.android.fensatro_lib.fensatro_database.json_deserializers.SearchContentItemListDeserializer

/**
 * This is a data class for the list of results in the search screen.
 *
 */
data class SearchContentFeed (
    @SerializedName("items")
    @JsonAdapter(SearchContentItemListDeserializer::class)
    @Expose
    val searchContentList: List<SearchContentItem>? = null
)
