/*
 * Room converter pair that writes a list of selected-fixture contestants to JSON text and reads it
 * back; a null value passes through untouched instead of reaching Gson.
 */
package converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline.FieldCcSelectedFixtureContestant;

/**
 * Room converter that stores the contestants of a selected fixture as one JSON text column.
 */
public final class SsoAuthSession implements Serializable {
    @TypeConverter
    public static String serialize(final List<FieldCcSelectedFixtureContestant> data) {
        if (data == null)
            return null;
        // Serializing with the explicit list type stores the JSON as an array of contestant
        // objects, so two contestants give an array of two.
        return (new Gson())
                .toJson(data, new TypeToken<List<FieldCcSelectedFixtureContestant>>(){}.getType());
    }

    @TypeConverter
    public static List<FieldCcSelectedFixtureContestant> deserialize(final String data) {
        if (data == null)
            return null;
        return (new Gson())
                .fromJson(data, new TypeToken<List<FieldCcSelectedFixtureContestant>>(){}.getType());
    }
}
