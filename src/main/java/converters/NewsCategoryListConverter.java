/*
 * Stores news category lists as JSON in one Room column and restores them; the two methods mirror
 * each other, so the list order is kept across a round trip.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;

/**
 * Room converter that stores a list of news categories as one JSON text column.
 */
public final class NewsCategoryListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<NewsCategoryFeed> data) {
        if (data == null)
            return null;
        return (new Gson())
                .toJson(data, new TypeToken<List<NewsCategoryFeed>>(){}.getType());
    }

    @TypeConverter
    public static List<NewsCategoryFeed> deserialize(final String data) {
        if (data == null)
            return null;
        // Without the anonymous TypeToken subclass, the generic element type would be erased and
        // Gson could not rebuild NewsCategoryFeed objects.
        return (new Gson())
                .fromJson(data, new TypeToken<List<NewsCategoryFeed>>(){}.getType());
    }
}
