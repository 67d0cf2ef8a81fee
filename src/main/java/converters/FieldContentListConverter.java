/*
 * Room converter pair for article content blocks: serialize writes JSON text, deserialize reads it
 * back with the full List<FieldContent> type, and null skips Gson in both directions.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent;

/**
 * Room converter that stores the content blocks of an article as one JSON text column.
 */
public final class FieldContentListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<FieldContent> data) {
        if (data == null)
            return null;
        return (new Gson())
                .toJson(data, new TypeToken<List<FieldContent>>(){}.getType());
    }

    @TypeConverter
    public static List<FieldContent> deserialize(final String data) {
        if (data == null)
            return null;
        // Text that is not valid JSON for this type makes Gson throw, so a bad column fails the
        // read.
        return (new Gson())
                .fromJson(data, new TypeToken<List<FieldContent>>(){}.getType());
    }
}
