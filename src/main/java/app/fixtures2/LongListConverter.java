/*
 * Stores a list of Long as JSON text for Room and reads it back, with null kept as null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public final class LongListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Long> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Long>>(){}.getType());
    }

    @TypeConverter
    public static List<Long> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Long>>(){}.getType());
    }
}
