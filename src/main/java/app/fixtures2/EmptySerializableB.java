/*
 * Room type converters that keep a list of FieldMediaImage as one JSON text column and read it
 * back as a list. Both directions go through a fresh Gson with the same TypeToken.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage;

public final class EmptySerializableB implements Serializable {
    @TypeConverter
    public static String serialize(final List<FieldMediaImage> data) {
        // Null stays null so a nullable column round-trips unchanged.
        if (data == null)
            return null;

        // The TypeToken carries List<FieldMediaImage>, so entries are written by their declared
        // element type.
        return (new Gson())
                .toJson(data, new TypeToken<List<FieldMediaImage>>(){}.getType());
    }

    @TypeConverter
    public static List<FieldMediaImage> deserialize(final String data) {
        if (data == null)
            return null;

        // Malformed stored text makes Gson throw, and nothing here catches it, so the failure
        // reaches Room's read.
        return (new Gson())
                .fromJson(data, new TypeToken<List<FieldMediaImage>>(){}.getType());
    }
}
