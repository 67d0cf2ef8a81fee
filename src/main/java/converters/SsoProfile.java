/*
 * Converts a promotion's item list to one JSON string for Room and back again, returning null for
 * null input in either direction.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.merchandise.FieldPromoItem;

/**
 * Room converter that stores the items of a promotion as one JSON text column.
 */
public final class SsoProfile implements Serializable {
    @TypeConverter
    public static String serialize(final List<FieldPromoItem> data) {
        if (data == null)
            return null;
        return (new Gson())
                .toJson(data, new TypeToken<List<FieldPromoItem>>(){}.getType());
    }

    @TypeConverter
    public static List<FieldPromoItem> deserialize(final String data) {
        if (data == null)
            return null;
        // The declared List<FieldPromoItem> type lets Gson build FieldPromoItem elements, and JSON
        // that does not fit that type makes the read throw.
        return (new Gson())
                .fromJson(data, new TypeToken<List<FieldPromoItem>>(){}.getType());
    }
}
