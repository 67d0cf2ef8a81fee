package othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of a user's score predictions returned by the prediction API.
 */
public class ScorePredictionDataListFeed {

    @SerializedName("data")
    @Expose
    private List<ScorePredictionData> scorePredictionDataList;

    /**
     * No args constructor for use in serialization
     */
    public ScorePredictionDataListFeed() {
    }

    public List<ScorePredictionData> getScorePredictionDataList() {
        return scorePredictionDataList;
    }

    public void setScorePredictionDataList(List<ScorePredictionData> scorePredictionDataList) {
        this.scorePredictionDataList = scorePredictionDataList;
    }

}
