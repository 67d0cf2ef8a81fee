/*
 * Lets Room keep a list of Stat in one text column by converting it to JSON with Gson and back,
 * with null mapped to null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Stat;

public final class StatListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Stat> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Stat>>(){}.getType());
    }

    @TypeConverter
    public static List<Stat> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Stat>>(){}.getType());
    }
}
