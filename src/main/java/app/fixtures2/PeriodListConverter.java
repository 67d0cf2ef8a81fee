/*
 * Writes a list of Period to JSON text for Room and reads it back with Gson; null maps to null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Period;

public final class PeriodListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Period> data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        return gson.toJson(data, new TypeToken<List<Period>>(){}.getType());
    }

    @TypeConverter
    public static List<Period> deserialize(final String data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        return gson.fromJson(data, new TypeToken<List<Period>>(){}.getType());
    }
}
