/*
 * Converts a list of ComponentsItem to JSON text and back for a Room column. Gson does the work in
 * both directions, and null passes through as null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.ComponentsItem;

public final class ComponentsItemListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<ComponentsItem> data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();

        return gson.toJson(data, new TypeToken<List<ComponentsItem>>(){}.getType());
    }

    @TypeConverter
    public static List<ComponentsItem> deserialize(final String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();

        return gson.fromJson(data, new TypeToken<List<ComponentsItem>>(){}.getType());
    }
}
