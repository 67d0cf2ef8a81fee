/*
 * Stores a list of PollData as one JSON text column for Room and parses it back through Gson, with
 * null mapped to null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollData;

public final class PollDataListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<PollData> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<PollData>>(){}.getType());
    }

    @TypeConverter
    public static List<PollData> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<PollData>>(){}.getType());
    }
}
