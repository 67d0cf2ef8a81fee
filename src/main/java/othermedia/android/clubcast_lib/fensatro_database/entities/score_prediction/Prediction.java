package othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Predicted score of one match. Room stores it embedded with the prefix prediction_.
 */
public class Prediction {

    @SerializedName("home")
    @Expose
    private Integer home;
    @SerializedName("away")
    @Expose
    private Integer away;
    @SerializedName("winner")
    @Expose
    private String winner;
    /**
     * Sent with a new prediction only; it is not stored in the prediction columns.
     */
    @SerializedName("match_id")
    @Expose
    @Ignore
    private String matchId;

    /**
     * No args constructor for use in serialization
     */
    public Prediction() {
    }

    public Integer getHome() {
        return home;
    }

    public void setHome(Integer home) {
        this.home = home;
    }

    public Integer getAway() {
        return away;
    }

    public void setAway(Integer away) {
        this.away = away;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public Prediction(Integer home, Integer away, String matchId) {
        this.home = home;
        this.away = away;
        this.matchId = matchId;
    }

}
