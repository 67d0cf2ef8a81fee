package othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of a user's lineup predictions returned by the prediction API.
 */
public class LineupPredictionDataList {

    @SerializedName("data")
    @Expose
    private List<LineupPredictionData> lineupPredictionDataList;

    /**
     * No args constructor for use in serialization
     */
    public LineupPredictionDataList() {
    }

    public List<LineupPredictionData> getLineupPredictionDataList() {
        return lineupPredictionDataList;
    }

    public void setLineupPredictionDataList(List<LineupPredictionData> lineupPredictionDataList) {
        this.lineupPredictionDataList = lineupPredictionDataList;
    }

}
