/*
 * Stores a list of news Item as JSON text in a Room column and rebuilds it on read through Gson,
 * passing null through unchanged.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;

public final class NewsItemListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Item> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Item>>(){}.getType());
    }

    @TypeConverter
    public static List<Item> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson()).fromJson(data, new TypeToken<List<Item>>(){}.getType());
    }
}
