/*
 * Holds one row of the CompetitionsFeed Room table: a string key plus the competition list read
 * from the "competition" JSON key. Gson fills it through the no-args constructor. Room stores the
 * whole list in one column through CompetitionListConverter, so any change to the shape of
 * Competition must stay readable by that converter.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.tournaments;

import converters.CompetitionListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Competition;

/**
 * The competitions the club plays in, stored in the CompetitionsFeed table.
 */
@Entity
public class CompetitionsFeed {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("competition")
    @Expose
    @TypeConverters(CompetitionListConverter.class)
    private List<Competition> competitions;

    /**
     * No args constructor for use in serialization
     */
    public CompetitionsFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Competition> getCompetitions() {
        return competitions;
    }

    public void setCompetitions(List<Competition> competitions) {
        this.competitions = competitions;
    }

}
