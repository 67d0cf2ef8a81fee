/*
 * Lets Room keep a list of RoleBasedEntitlement in a single text column by serializing it to JSON
 * with Gson and parsing it back; null stays null both ways.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.RoleBasedEntitlement;

public final class RoleBasedEntitlementListConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<RoleBasedEntitlement> data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        return gson.toJson(data, new TypeToken<List<RoleBasedEntitlement>>(){}.getType());
    }

    @TypeConverter
    public static List<RoleBasedEntitlement> deserialize(final String data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        return gson.fromJson(data, new TypeToken<List<RoleBasedEntitlement>>(){}.getType());
    }
}
