/*
 * Wraps the category list of one response as a single Room row. Gson fills categories from the
 * data key, and NewsCategoryListConverter stores the whole list in one column.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.news;

import converters.NewsCategoryListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;

/**
 * The full list of news categories, stored in the NewsCategoryFullListFeed table.
 */
@Entity
public class NewsCategoryFullListFeed {

    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("data")
    @Expose
    @TypeConverters(NewsCategoryListConverter.class)
    private List<NewsCategoryFeed> categories;

    /**
     * No args constructor for use in serialization
     */
    public NewsCategoryFullListFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<NewsCategoryFeed> getCategories() {
        return categories;
    }

    public void setCategories(List<NewsCategoryFeed> categories) {
        this.categories = categories;
    }

}
