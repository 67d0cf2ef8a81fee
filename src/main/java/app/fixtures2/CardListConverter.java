/*
 * Room type converter that stores a list of Card as one JSON text column through Gson and rebuilds
 * the list when the column is read.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Card;

public final class CardListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Card> data) {
        if (data == null) return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Card>>(){}.getType());
    }

    @TypeConverter
    public static List<Card> deserialize(final String data) {
        if (data == null) return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Card>>(){}.getType());
    }
}
