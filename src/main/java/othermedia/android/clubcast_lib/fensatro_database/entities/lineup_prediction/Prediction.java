package othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction;

import app.fixtures2.LongListConverter;

import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Predicted starting eleven (player ids) and formation. Room stores it embedded with the
 * prefix prediction_.
 */
public class Prediction {

    @SerializedName("lineup")
    @Expose
    @TypeConverters(LongListConverter.class)
    private List<Long> lineup;
    @SerializedName("formation")
    @Expose
    private String formation;

    /**
     * No args constructor for use in serialization
     */
    public Prediction() {
    }

    public List<Long> getLineup() {
        return lineup;
    }

    public void setLineup(List<Long> lineup) {
        this.lineup = lineup;
    }

    public String getFormation() {
        return formation;
    }

    public void setFormation(String formation) {
        this.formation = formation;
    }

}
