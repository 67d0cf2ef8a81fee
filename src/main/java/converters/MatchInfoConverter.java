package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.io.Serializable;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchInfo;

/**
 * Room converter that stores the match info of a match as one JSON text column.
 */
public final class MatchInfoConverter implements Serializable {
    @TypeConverter
    public static String serialize(final MatchInfo data) {
        if (data == null)
            return null;
        return (new Gson()).toJson(data, MatchInfo.class);
    }

    @TypeConverter
    public static MatchInfo deserialize(final String data) {
        if (data == null)
            return null;
        return (new Gson()).fromJson(data, MatchInfo.class);
    }
}
