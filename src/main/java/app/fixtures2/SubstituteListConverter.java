/*
 * Room type converter that serializes a list of Substitute to JSON with Gson and parses it back,
 * leaving null unchanged both ways.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Substitute;

public final class SubstituteListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Substitute> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Substitute>>(){}.getType());
    }

    @TypeConverter
    public static List<Substitute> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Substitute>>(){}.getType());
    }
}
