/*
 * Room converter that turns a list of Player into JSON text with Gson and back again, returning
 * null for null in both directions.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Player;

public final class PlayerListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Player> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Player>>(){}.getType());
    }

    @TypeConverter
    public static List<Player> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Player>>(){}.getType());
    }
}
