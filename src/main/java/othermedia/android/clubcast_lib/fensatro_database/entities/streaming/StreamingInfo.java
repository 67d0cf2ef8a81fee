/*
 * Maps a JSON object with id, entryId, partnerId and ks to one row keyed by id, keeping each value
 * as the string received.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.streaming;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the player needs to stream one video, stored in the StreamingInfo table.
 */
@Entity
public class StreamingInfo {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("entryId")
    @Expose
    private String entryId;
    @SerializedName("partnerId")
    @Expose
    private String partnerId;
    /**
     * KSession also reads a ks key, but nothing here links the two classes.
     */
    @SerializedName("ks")
    @Expose
    private String ks;

    /**
     * No args constructor for use in serialization
     */
    public StreamingInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getKs() {
        return ks;
    }

    public void setKs(String ks) {
        this.ks = ks;
    }

}
