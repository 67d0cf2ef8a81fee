package othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction;

import app.fixtures2.LongListConverter;

import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lineup and formation the team really played. Room stores it embedded with the prefix
 * outcome_.
 */
public class Outcome {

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
    public Outcome() {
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
