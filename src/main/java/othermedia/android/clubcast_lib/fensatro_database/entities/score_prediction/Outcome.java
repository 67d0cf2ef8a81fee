package othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Final score of a predicted match. Room stores it embedded with the prefix outcome_.
 */
public class Outcome {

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
     * No args constructor for use in serialization
     */
    public Outcome() {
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

}
