/*
 * Builds a list of search hits from a JSON array by handing each element to a fresh
 * SearchDataItemDeserializer, which picks the item kind. A null input gives an empty list rather
 * than null.
 */
package othermedia.android.fensatro_lib.fensatro_database.json_deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import othermedia.android.fensatro_lib.fensatro_database.entities.searchContent.SearchContentItem
import java.lang.reflect.Type

class SearchContentItemListDeserializer:
    JsonDeserializer<List<SearchContentItem>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<SearchContentItem>? {
        return json?.asJsonArray?.let { jsonArray ->
            val hitList = mutableListOf<SearchContentItem>()
            // If typeOfT or context is null, no element is read and the list comes back empty;
            // typeOfT is passed on unchanged, since the per-hit reader ignores it.
            typeOfT?.let { tt ->
                context?.let { context ->
                    val hitDeserializer = SearchDataItemDeserializer()
                    jsonArray.forEach { element ->
                        val hit = hitDeserializer.deserialize(element, tt, context)
                        // Each element adds exactly one item, EmptyItem included, so the list is
                        // as long as the array.
                        hitList.add(hit)
                    }
                }
            }
            hitList
        } ?: run {
            mutableListOf()
        }
    }
}
