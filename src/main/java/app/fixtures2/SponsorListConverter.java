/*
 * Room converter that turns a list of Sponsor into a JSON string with Gson and back, keeping null
 * as null in both directions.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

public final class SponsorListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Sponsor> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Sponsor>>(){}.getType());
    }

    @TypeConverter
    public static List<Sponsor> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Sponsor>>(){}.getType());
    }
}
