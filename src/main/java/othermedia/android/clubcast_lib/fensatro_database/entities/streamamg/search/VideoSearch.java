package othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.ItemDatum;

/**
 * Result of a search of the video platform.
 */
public class VideoSearch {

    @SerializedName("itemData")
    @Expose
    private List<ItemDatum> itemData;

    /**
     * No args constructor for use in serialization
     */
    public VideoSearch() {
    }

    public List<ItemDatum> getItemData() {
        return itemData;
    }

    public void setItemData(List<ItemDatum> itemData) {
        this.itemData = itemData;
    }

}
