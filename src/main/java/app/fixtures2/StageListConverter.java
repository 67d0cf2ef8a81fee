/*
 * Writes a list of Stage to JSON text for a Room column and parses it back with Gson; null input
 * yields null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Stage;

public final class StageListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Stage> data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        return gson.toJson(data, new TypeToken<List<Stage>>(){}.getType());
    }

    @TypeConverter
    public static List<Stage> deserialize(final String data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        return gson.fromJson(data, new TypeToken<List<Stage>>(){}.getType());
    }
}
