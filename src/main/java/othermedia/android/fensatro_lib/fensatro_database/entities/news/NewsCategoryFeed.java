/*
 * A Room entity keyed by id that groups a category label, a weight, a style string and an ordered
 * list of Item, filled from JSON by Gson. The Item list is stored in one column through
 * NewsItemListConverter, and it crosses Android components through a Parcel that holds four single
 * values followed by the list. hashCode combines only the fields that are not null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.news;

import app.fixtures2.NewsItemListConverter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Entity
public class NewsCategoryFeed implements Parcelable
{

    /**
     * Static constants, so Room does not persist them as columns and Gson does not map them;
     * nothing in this class compares style against them.
     */
    @Ignore
    public static final String STYLE_DEFAULT="default";
    @Ignore
    public static final String STYLE_LIST="list";
    @Ignore
    public static final String STYLE_CAROUSEL="carousel";
    @Expose
    @SerializedName("id")
    @PrimaryKey
    @NonNull
    private String id;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("weight")
    private Integer weight;

    @Expose
    @SerializedName("style")
    private String style;
    /**
     * Null when the JSON has no items key; an object rebuilt from a Parcel always has a non-null
     * list.
     */
    @Expose
    @SerializedName("items")
    @TypeConverters(NewsItemListConverter.class)
    private List<Item> items = null;
    public static final Creator<NewsCategoryFeed> CREATOR = new Creator<NewsCategoryFeed>() {


        @SuppressWarnings({
            "unchecked"
        })
        public NewsCategoryFeed createFromParcel(Parcel in) {
            return new NewsCategoryFeed(in);
        }

        public NewsCategoryFeed[] newArray(int size) {
            return (new NewsCategoryFeed[size]);
        }

    }
    ;

    /**
     * Reads id, category, weight and style in the order writeToParcel wrote them, then the list.
     */
    public NewsCategoryFeed(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.category = ((String) in.readValue((String.class.getClassLoader())));
        this.weight = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.style = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds into the given list, so it must not be null
        this.items = new ArrayList<>();
        // Each element is rebuilt through Item.CREATOR using Item's class loader. A null list was
        // written as a size of -1, so it comes back as an empty list, not null.
        in.readList(this.items, (Item.class.getClassLoader()));
    }

    public NewsCategoryFeed() {
    }

    @Override
    public int describeContents() {
        return  0;
    }



    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public List<Item> getItems() {
        return items;
    }



    public String getStyle() {
        return style;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Starts HashCodeBuilder at 17 with multiplier 37 and appends the constant 1, giving 17*37+1 =
     * 630, then appends each non-null field's hash in turn as total*37+value. With only id "a" set
     * (hash 97) the result is 630*37+97 = 23407; with every field null it stays 630.
     */
    @Override
    public int hashCode() {
        int h = 1;
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(h);
        // Null fields are skipped, not appended as zero, so a feed with only id "x" and one with
        // only category "x" produce the same hash.
        if(id!=null)
            hcb.append(id.hashCode());
        if(category!=null)
            hcb.append(category.hashCode());
        if(weight!=null)
            hcb.append(weight.hashCode());
        if(style!=null)
            hcb.append(style.hashCode());
        // By the List contract, the list's hash combines its elements' hashCode values in order,
        // so reordering the items changes the result.
        if(items!=null)
            hcb.append(items.hashCode());


        return hcb.toHashCode();
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }



    public void setStyle(String style) {
        this.style = style;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(category);
        dest.writeValue(weight);
        dest.writeValue(style);
        // writeList writes the element count and then each Item through writeValue; a null list is
        // written as -1.
        dest.writeList(items);
    }

}
