/*
 * Stores a list of String as JSON text for Room and reads it back with Gson, keeping null as null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public final class StringListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<String> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<String>>(){}.getType());
    }

    @TypeConverter
    public static List<String> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<String>>(){}.getType());
    }
}
