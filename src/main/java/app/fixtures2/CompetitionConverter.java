package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.io.Serializable;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Competition;

/**
 * Stores LeagueFeed.competition as one JSON text column: the nested object is kept whole in its row instead of
 * being spread over many prefixed columns.
 */
public final class CompetitionConverter implements Serializable {
    @TypeConverter
    public static String serialize(final Competition data) {
        // Null returns before Gson is built, so the column stays NULL.
        if (data == null)
            return null;

        return new Gson().toJson(data, Competition.class);
    }

    @TypeConverter
    public static Competition deserialize(final String data) {
        if (data == null)
            return null;

        return new Gson().fromJson(data, Competition.class);
    }
}
