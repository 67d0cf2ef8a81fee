/*
 * Room type converter that writes a list of Section as JSON text with Gson and reads it back into
 * Section objects, mapping null to null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.Section;

public final class SectionListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Section> data) {
        if (data == null) return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Section>>(){}.getType());
    }

    @TypeConverter
    public static List<Section> deserialize(final String data) {
        if (data == null) return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Section>>(){}.getType());
    }
}
