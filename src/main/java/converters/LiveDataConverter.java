package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.io.Serializable;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.LiveData;

/**
 * Room converter that stores the live data of a match as one JSON text column.
 */
public final class LiveDataConverter implements Serializable {
    @TypeConverter
    public static String serialize(final LiveData data) {
        if (data == null)
            return null;
        return (new Gson()).toJson(data, LiveData.class);
    }

    @TypeConverter
    public static LiveData deserialize(final String data) {
        if (data == null)
            return null;
        return (new Gson()).fromJson(data, LiveData.class);
    }
}
