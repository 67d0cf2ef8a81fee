package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsPlayer;

/**
 * Room converter that stores the players of a season statistics feed as one JSON text column.
 */
public final class SeasonStatsPlayerListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<SeasonStatsPlayer> data) {
        if (data == null)
            return null;
        return (new Gson())
                .toJson(data, new TypeToken<List<SeasonStatsPlayer>>(){}.getType());
    }

    @TypeConverter
    public static List<SeasonStatsPlayer> deserialize(final String data) {
        if (data == null)
            return null;
        return (new Gson())
                .fromJson(data, new TypeToken<List<SeasonStatsPlayer>>(){}.getType());
    }
}
