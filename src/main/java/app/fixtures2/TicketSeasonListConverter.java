/*
 * Lets Room store a list of TicketSeason as one JSON text column and rebuild it on read, with Gson
 * handling both directions and null left as null.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketSeason;

public final class TicketSeasonListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<TicketSeason> data){
        if(data == null){
            return null;
        }

        Gson gson = new Gson();
        return gson.toJson(data, new TypeToken<List<TicketSeason>>(){}.getType());
    }

    @TypeConverter
    public static List<TicketSeason> deserialize(final String data){
        if(data == null){
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(data, new TypeToken<List<TicketSeason>>(){}.getType());
    }
}
