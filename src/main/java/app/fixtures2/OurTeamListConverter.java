/*
 * Room type converter that turns a list of OurTeam into one JSON string with Gson and back,
 * keeping null as null both ways.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.OurTeam;

public final class OurTeamListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<OurTeam> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<OurTeam>>(){}.getType());
    }

    @TypeConverter
    public static List<OurTeam> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<OurTeam>>(){}.getType());
    }
}
