/*
 * Room uses these two static methods to store a competition list as JSON text and rebuild it when
 * reading; a null list or column stays null in both directions.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Competition;

/**
 * Room converter that stores a list of competitions as one JSON text column.
 */
public final class CompetitionListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Competition> data) {
        if (data == null)
            return null;
        return (new Gson())
                .toJson(data, new TypeToken<List<Competition>>(){}.getType());
    }

    @TypeConverter
    public static List<Competition> deserialize(final String data) {
        if (data == null)
            return null;
        // The TypeToken carries the element type, so Gson returns Competition objects rather than
        // generic maps.
        return (new Gson())
                .fromJson(data, new TypeToken<List<Competition>>(){}.getType());
    }
}
