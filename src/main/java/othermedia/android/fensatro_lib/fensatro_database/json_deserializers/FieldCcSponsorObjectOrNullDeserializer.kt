/*
 * Reads a sponsor field that may arrive as a JSON object, null, an empty object or another shape.
 * It returns a FieldCcSponsor only for a non-empty object and null in every other case. Non-object
 * and empty inputs are logged at debug level before returning null.
 */
package othermedia.android.fensatro_lib.fensatro_database.json_deserializers

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import othermedia.android.fensatro_lib.fensatro_database.entities.players.FieldCcSponsor
import java.lang.reflect.Type

class FieldCcSponsorObjectOrNullDeserializer(private val clazz: Class<FieldCcSponsor>) : JsonDeserializer<FieldCcSponsor> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FieldCcSponsor? {
        if (json == null || json.isJsonNull) {
            return null
        }

        // Anything other than a JSON object (e.g. an array) is ignored
        if (!json.isJsonObject) {
            Log.d("aaa","Expected JSON object but got: $json")
            return null
        }

        val jsonObject = json.asJsonObject
        // An object with no keys, e.g. {}, yields null rather than a sponsor whose fields are all
        // unset.
        if (jsonObject.entrySet().isEmpty()) {
            Log.d("aaa","Empty JSON object for FieldCcSponsor: $json")
            return null // Handle empty object case
        }

        // Exceptions thrown while the context maps the object are caught, so one malformed sponsor
        // gives null instead of breaking the whole parse.
        return try {
            context?.deserialize(jsonObject, clazz)
        } catch (e: Exception) {
            null // Return null for any deserialization issues
        }
    }
}
