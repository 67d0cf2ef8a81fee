/*
 * Reads a team officials field that may be a single object or an array into a list, and returns
 * null when nothing was read. On output, it writes the list back as JSON. Both directions go
 * through the class's own plain Gson instance, so adapters registered on the outer Gson are not
 * applied to TeamOfficial fields.
 */
package othermedia.android.fensatro_lib.fensatro_database.json_deserializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.TeamOfficial

class TeamOfficialDeserializer: TypeAdapter<List<TeamOfficial>?>() {
    var gson: Gson = GsonBuilder().create()
    override fun read(reader: JsonReader): List<TeamOfficial>? {
        val teamOfficials = mutableListOf<TeamOfficial>()
        // A lone object becomes a one-item list; any other token, such as null or a string, is
        // skipped so the reader stays in step.
        when (reader.peek()) {
            JsonToken.BEGIN_OBJECT -> {
                val teamOfficial: TeamOfficial = gson.fromJson(reader, TeamOfficial::class.java)
                teamOfficials.add(teamOfficial)
            }
            JsonToken.BEGIN_ARRAY -> {
                reader.beginArray()
                while (reader.hasNext()) {
                    val teamOfficial: TeamOfficial = gson.fromJson(reader, TeamOfficial::class.java)
                    teamOfficials.add(teamOfficial)
                }
                reader.endArray()
            }
            else -> reader.skipValue()
        }
        // An empty array, e.g. [], and a skipped value both give null, never an empty list.
        return if(teamOfficials.isEmpty()) null else teamOfficials
    }

    override fun write(out: JsonWriter?, value: List<TeamOfficial>?) {
        // A null list is written as JSON null.
        if (value == null) {
            out?.nullValue()
            return
        }
        gson.toJson(value,MutableList::class.java, out)
    }
}
