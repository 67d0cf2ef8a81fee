/*
 * Stores a list of Size as JSON in one Room text column and rebuilds it with Gson, passing null
 * through unchanged.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.commons_pojos.Size;

public final class SizeListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Size> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Size>>(){}.getType());
    }

    @TypeConverter
    public static List<Size> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Size>>(){}.getType());
    }
}
