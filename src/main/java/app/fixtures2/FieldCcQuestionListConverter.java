/*
 * Room type converters for a list of FieldCcQuestion held as a single JSON text column. Each
 * direction builds a fresh Gson.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcQuestion;

public final class FieldCcQuestionListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<FieldCcQuestion> data) {
        // Null stays null so a nullable column round-trips unchanged.
        if (data == null)
            return null;

        // The anonymous TypeToken subclass is needed because List<FieldCcQuestion> has no class
        // literal.
        return (new Gson())
                .toJson(data, new TypeToken<List<FieldCcQuestion>>(){}.getType());
    }

    @TypeConverter
    public static List<FieldCcQuestion> deserialize(final String data) {
        if (data == null)
            return null;

        // Without the TypeToken, entries would come back as generic maps rather than
        // FieldCcQuestion objects.
        return (new Gson())
                .fromJson(data, new TypeToken<List<FieldCcQuestion>>(){}.getType());
    }
}
