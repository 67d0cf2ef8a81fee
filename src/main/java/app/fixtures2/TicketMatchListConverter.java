/*
 * Converts a list of TicketMatch to JSON text for a Room column and back with Gson. Null passes
 * through as null without invoking Gson.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch;

public final class TicketMatchListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<TicketMatch> data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();

        return gson.toJson(data, new TypeToken<List<TicketMatch>>(){}.getType());
    }
    @TypeConverter
    public static List<TicketMatch> deserialize(final String data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();

        return gson.fromJson(data, new TypeToken<List<TicketMatch>>(){}.getType());
    }
}
