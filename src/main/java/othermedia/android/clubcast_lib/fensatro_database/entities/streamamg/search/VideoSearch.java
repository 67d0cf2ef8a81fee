package othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.search;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.ItemDatum;

/**
 * Result of a search of the video platform. Listed as a table of the club database; only the
 * key is stored.
 */
@Entity
public class VideoSearch {

    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("itemData")
    @Expose
    @Ignore
    private List<ItemDatum> itemData;

    /**
     * No args constructor for use in serialization
     */
    public VideoSearch() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ItemDatum> getItemData() {
        return itemData;
    }

    public void setItemData(List<ItemDatum> itemData) {
        this.itemData = itemData;
    }

}
