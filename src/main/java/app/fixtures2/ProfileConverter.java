/*
 * Room type converters for a single ClubCastProfileFeed, stored as JSON text in one column. Null
 * maps to null both ways.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.io.Serializable;

import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed;

public final class ProfileConverter implements Serializable {
    @TypeConverter
    public static String serialize(final ClubCastProfileFeed data) {
        // Null stays null so a nullable column round-trips unchanged.
        if (data == null)
            return null;

        // With no type argument, Gson writes the runtime class of data.
        return (new Gson()).toJson(data);
    }

    @TypeConverter
    public static ClubCastProfileFeed deserialize(final String data) {
        if (data == null)
            return null;

        // Reading always builds a plain ClubCastProfileFeed from its class literal.
        return (new Gson()).fromJson(data, ClubCastProfileFeed.class);
    }
}
