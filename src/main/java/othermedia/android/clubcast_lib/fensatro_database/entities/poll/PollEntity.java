/*
 * Wraps the poll vote endpoint's response as one Room row. The row holds the poll id as its key,
 * the latest results, the response fields cid, error and uid, a fetch time set on the device, and
 * the full PollData flattened into pollData_ columns. PollEntityAndVote joins PollVote rows to it
 * on pollid.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.poll;

import app.fixtures2.PollResultListConverter;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A poll with its current results as the poll vote endpoint returns them, stored in the
 * PollEntity table under its poll id.
 */
@Entity
public class PollEntity {

    @PrimaryKey
    private Long pollid;
    /**
     * Read from field_cc_results, the same key that PollData maps to pollCCResults; the two land
     * in separate columns.
     */
    @SerializedName("field_cc_results")
    @Expose
    @TypeConverters(PollResultListConverter.class)
    private List<PollResult> pollResults;
    @SerializedName("cid")
    @Expose
    private String cid;
    /**
     * Like pollid, it carries no Gson annotations, so it is a column filled by the app rather than
     * by the response.
     */
    private Long lastDataFetch;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("poll_data")
    @Expose
    @Embedded(prefix = "pollData_")
    private PollData pollData;

    /**
     * No args constructor for use in serialization
     */
    public PollEntity() {
    }

    public Long getPollid() {
        return pollid;
    }

    public void setPollid(Long pollid) {
        this.pollid = pollid;
    }

    public List<PollResult> getPollResults() {
        return pollResults;
    }

    public void setPollResults(List<PollResult> pollResults) {
        this.pollResults = pollResults;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public Long getLastDataFetch() {
        return lastDataFetch;
    }

    public void setLastDataFetch(Long lastDataFetch) {
        this.lastDataFetch = lastDataFetch;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public PollData getPollData() {
        return pollData;
    }

    public void setPollData(PollData pollData) {
        this.pollData = pollData;
    }

}
