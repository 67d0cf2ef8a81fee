/*
 * Converts a list of Membership to JSON text for a Room column and back again using Gson. Null
 * input returns null without touching Gson.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.Membership;

public final class MembershipListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<Membership> data) {
        if (data == null) {
            return null;
        }

        Gson gson = new Gson();

        return gson.toJson(data, new TypeToken<List<Membership>>(){}.getType());
    }

    @TypeConverter
    public static List<Membership> deserialize(final String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();

        return gson.fromJson(data, new TypeToken<List<Membership>>(){}.getType());
    }
}
