/*
 * Maps a list of LineUp to a JSON string for a Room column and back, using Gson both ways and
 * leaving null as null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LineUp;

public final class LineUpListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<LineUp> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<LineUp>>(){}.getType());
    }

    @TypeConverter
    public static List<LineUp> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<LineUp>>(){}.getType());
    }
}
