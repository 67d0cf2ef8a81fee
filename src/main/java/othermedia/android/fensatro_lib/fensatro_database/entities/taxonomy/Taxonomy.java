/*
 * Room table row that Gson also fills from JSON: the string id is the primary key, and the list of
 * news Item objects is written into one column by NewsItemListConverter rather than into a
 * separate table.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy;

import app.fixtures2.NewsItemListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;

@Entity
public class Taxonomy {

    @Ignore
    public static final String TYPE_ARTICLE = "article";

    @NonNull
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Starts as null, so a row or JSON object without "items" yields null rather than an empty
     * list.
     */
    @Expose
    @TypeConverters(NewsItemListConverter.class)
    @SerializedName("items")
    private List<Item> items = null;

    @NonNull
    public String getId() {
        return id;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }
}
