/*
 * Lets Room hold a list of Person in one text column, written as JSON by Gson and parsed back,
 * with null left as null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;

public final class PersonListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Person> data) {
        if (data == null)
            return null;

        return (new Gson())
                .toJson(data, new TypeToken<List<Person>>(){}.getType());
    }

    @TypeConverter
    public static List<Person> deserialize(final String data) {
        if (data == null)
            return null;

        return (new Gson())
                .fromJson(data, new TypeToken<List<Person>>(){}.getType());
    }
}
