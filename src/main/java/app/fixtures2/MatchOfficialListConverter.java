/*
 * Lets Room keep a list of MatchOfficial in a single text column by converting it to JSON with
 * Gson and back; null stays null in both directions.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchOfficial;

public final class MatchOfficialListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<MatchOfficial> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<MatchOfficial>>(){}.getType());
    }

    @TypeConverter
    public static List<MatchOfficial> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<MatchOfficial>>(){}.getType());
    }
}
