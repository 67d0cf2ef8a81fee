/*
 * Room type converters for two list columns, FieldCcChoice lists and Promotion lists, each stored
 * as JSON text. Room picks a converter by its parameter and return types, so the method names only
 * have to differ.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline.FieldCcChoice;
import othermedia.android.fensatro_lib.fensatro_database.entities.merchandise.Promotion;

public final class FieldCcChoiceListConverter implements Serializable {
    /**
     * This method and serializePromotions cannot share a name: their parameters erase to the same
     * List type, which would give duplicate signatures.
     */
    @TypeConverter
    public static String serialize(final List<FieldCcChoice> data) {
        // Null stays null so a nullable column round-trips unchanged.
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<FieldCcChoice>>(){}.getType());
    }

    @TypeConverter
    public static List<FieldCcChoice> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<FieldCcChoice>>(){}.getType());
    }

    /**
     * The Promotion pair follows the same null and TypeToken rules as the FieldCcChoice pair.
     */
    @TypeConverter
    public static String serializePromotions(final List<Promotion> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Promotion>>(){}.getType());
    }

    /**
     * This method is named apart from deserialize because both take a single String and could not
     * overload.
     */
    @TypeConverter
    public static List<Promotion> deserializePromotions(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Promotion>>(){}.getType());
    }
}
