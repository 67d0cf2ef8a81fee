package othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Stat;

/**
 * One player of a season statistics feed with his statistics (name and value each).
 */
public class SeasonStatsPlayer {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("matchName")
    @Expose
    private String matchName;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("shirtNumber")
    @Expose
    private Integer shirtNumber;
    @SerializedName("stat")
    @Expose
    private List<Stat> stat;

    /**
     * No args constructor for use in serialization
     */
    public SeasonStatsPlayer() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getShirtNumber() {
        return shirtNumber;
    }

    public void setShirtNumber(Integer shirtNumber) {
        this.shirtNumber = shirtNumber;
    }

    public List<Stat> getStat() {
        return stat;
    }

    public void setStat(List<Stat> stat) {
        this.stat = stat;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SeasonStatsPlayer)) {
            return false;
        }
        SeasonStatsPlayer rhs = (SeasonStatsPlayer) other;
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(firstName, rhs.firstName)
                .append(lastName, rhs.lastName)
                .append(matchName, rhs.matchName)
                .append(position, rhs.position)
                .append(shirtNumber, rhs.shirtNumber)
                .append(stat, rhs.stat)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(firstName)
                .append(lastName)
                .append(matchName)
                .append(position)
                .append(shirtNumber)
                .append(stat)
                .toHashCode();
    }

}
