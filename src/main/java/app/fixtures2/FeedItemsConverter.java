/*
 * Room converter pair that turns a list of taxonomy items into Gson JSON text and back, passing
 * null through unchanged both ways.
 */
package app.fixtures2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.FieldCcTaxonomyFeedItem;

/**
 * Stores BraneNiaFeed.fieldCcFeedItems (the explore feed's taxonomy items) as one JSON text column.
 */
public final class FeedItemsConverter implements Serializable {
    @TypeConverter
    public static String serialize(final List<FieldCcTaxonomyFeedItem> data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        // The TypeToken carries the element type, so each entry is written as a
        // FieldCcTaxonomyFeedItem.
        return gson.toJson(data, new TypeToken<List<FieldCcTaxonomyFeedItem>>(){}.getType());
    }

    @TypeConverter
    public static List<FieldCcTaxonomyFeedItem> deserialize(final String data) {
        if (data == null)
            return null;

        final Gson gson = new Gson();

        // A NULL column reads back as null, not as an empty list.
        return gson.fromJson(data, new TypeToken<List<FieldCcTaxonomyFeedItem>>(){}.getType());
    }
}
