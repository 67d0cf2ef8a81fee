/*
 * Lets Room keep a list of Contestant in one text column by writing it as JSON with Gson and
 * parsing it back, with null mapped to null both ways.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant;

public final class ContestantListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Contestant> data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        return gson.toJson(data, new TypeToken<List<Contestant>>(){}.getType());
    }

    @TypeConverter
    public static List<Contestant> deserialize(final String data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        return gson.fromJson(data, new TypeToken<List<Contestant>>(){}.getType());
    }
}
