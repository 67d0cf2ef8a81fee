/*
 * Room converter that stores a Gson JsonObject tree as its JSON text and parses it back, passing
 * null through unchanged.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

public final class JsonObjectConverter implements Serializable {
    @TypeConverter
    public static String serialize(final JsonObject data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<JsonObject>(){}.getType());
    }

    @TypeConverter
    public static JsonObject deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<JsonObject>(){}.getType());
    }
}
