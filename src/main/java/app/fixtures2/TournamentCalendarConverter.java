package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.io.Serializable;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar;

/**
 * Stores LeagueFeed.tournamentCalendar as one JSON text column: the nested object is kept whole in its row instead of
 * being spread over many prefixed columns.
 */
public final class TournamentCalendarConverter implements Serializable {
    @TypeConverter
    public static String serialize(final TournamentCalendar data) {
        // Null returns before Gson is built, so the column stays NULL.
        if (data == null)
            return null;

        return new Gson().toJson(data, TournamentCalendar.class);
    }

    @TypeConverter
    public static TournamentCalendar deserialize(final String data) {
        if (data == null)
            return null;

        return new Gson().fromJson(data, TournamentCalendar.class);
    }
}
