/*
 * Room converter that writes a list of Match to JSON text with Gson and parses it back into Match
 * objects, mapping null to null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

public final class MatchListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Match> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Match>>(){}.getType());
    }

    @TypeConverter
    public static List<Match> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Match>>(){}.getType());
    }
}
