/*
 * Turns one search hit object into a SearchContentItem. It reads the hit's entity_type, then
 * deserializes its data field into the matching entity through the Gson context. Unknown types,
 * and hits whose data comes back null, become EmptyItem, so the caller always gets a non-null
 * value.
 */
package othermedia.android.fensatro_lib.fensatro_database.json_deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline.FieldCcSelectedFixture
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person
import othermedia.android.fensatro_lib.fensatro_database.entities.searchContent.SearchContentItem
import java.lang.reflect.Type

class SearchDataItemDeserializer: JsonDeserializer<SearchContentItem> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SearchContentItem {
        val obj = json.asJsonObject
        // A missing or JSON null entity_type becomes the string "null", which matches no branch
        // and so gives EmptyItem.
        val type = obj.get("entity_type")?.takeUnless { it.isJsonNull }?.asString ?: "null"
        val jsonObject = obj.get("data")
        // For example, entity_type "cc_fixture_entity" with a data object gives a MatchItem
        // wrapping a FieldCcSelectedFixture.
        return when (type) {
            "node" -> {
                val data: FieldCcContentReference? = context.deserialize(jsonObject, FieldCcContentReference::class.java)
                // An absent or JSON null data field gives EmptyItem for this hit.
                data?.let { SearchContentItem.ArticleItem(it) } ?: SearchContentItem.EmptyItem()
            }
            "cc_fixture_entity" -> {
                val data: FieldCcSelectedFixture? = context.deserialize(jsonObject, FieldCcSelectedFixture::class.java)
                data?.let { SearchContentItem.MatchItem(it) } ?: SearchContentItem.EmptyItem()
            }
            "cc_player_entity" -> {
                // Player hits map data onto Person and are wrapped as PersonItem.
                val data: Person? = context.deserialize(jsonObject, Person::class.java)
                data?.let { SearchContentItem.PersonItem(it) } ?: SearchContentItem.EmptyItem()
            }
            else -> {
                SearchContentItem.EmptyItem()
            }
        }
    }
}
