/*
 * Turns an accordion block list into a JSON string for a Room column and back again; each call
 * makes a fresh Gson, and null maps to null.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldAccordion;

/**
 * Room converter that stores a list of accordion blocks as one JSON text column.
 */
public final class FieldAccordionListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<FieldAccordion> data) {
        if (data == null)
            return null;
        // An empty list is written as [] and reads back as an empty list, so it stays distinct
        // from a null column.
        return (new Gson())
                .toJson(data, new TypeToken<List<FieldAccordion>>(){}.getType());
    }

    @TypeConverter
    public static List<FieldAccordion> deserialize(final String data) {
        if (data == null)
            return null;
        return (new Gson())
                .fromJson(data, new TypeToken<List<FieldAccordion>>(){}.getType());
    }
}
