/*
 * Room calls these two static converters to store a list of content references as one JSON text
 * column and to read it back. A null list or string passes through as null in both directions.
 */
package app.fixtures2

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference

/**
 * Converts lists of FieldCcContentReference to and from JSON strings for storage in Room
 */

object ContentRefConverter : Serializable {

    @JvmStatic
    @TypeConverter
    fun toJson(fields: List<FieldCcContentReference>?): String? {
        if(fields==null) { return null }
        val gson=Gson()
        // The TypeToken keeps the list's element type, so Gson rebuilds FieldCcContentReference
        // objects instead of generic maps.
        val type= object : TypeToken<List<FieldCcContentReference>>(){}.type
        return gson.toJson(fields,type)
    }

    @JvmStatic
    @TypeConverter
    fun fromJson(fieldsString: String?): List<FieldCcContentReference>? {
        if(fieldsString==null) { return null }
        val gson=Gson()
        val type=object : TypeToken<List<FieldCcContentReference>>(){}.type
        return gson.fromJson(fieldsString,type)
    }
}
