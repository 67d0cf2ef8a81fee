/*
 * Converts a list of PollResult to JSON text for a Room column and back, using Gson and leaving
 * null unchanged.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult;

public final class PollResultListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<PollResult> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<PollResult>>(){}.getType());
    }

    @TypeConverter
    public static List<PollResult> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<PollResult>>(){}.getType());
    }
}
