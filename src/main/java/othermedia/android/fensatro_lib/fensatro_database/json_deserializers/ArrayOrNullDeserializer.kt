/*
 * Turns a JSON array into a list of clazz items by handing each element back to the Gson context;
 * input that is not an array becomes null instead of failing.
 */
package othermedia.android.fensatro_lib.fensatro_database.json_deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ArrayOrNullDeserializer<T>(private val clazz: Class<T>) : JsonDeserializer<List<T>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<T>? {
        return if (json == null || json.isJsonNull || !json.isJsonArray) {
            null
        } else {
            // Any element the context turns into null is dropped, so [a, null, b] gives two items;
            // a null context gives an empty list.
            json.asJsonArray.mapNotNull { context?.deserialize<T>(it, clazz) }
        }
    }
}
