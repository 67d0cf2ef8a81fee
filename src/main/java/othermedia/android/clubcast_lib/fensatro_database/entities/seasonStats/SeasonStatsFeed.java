package othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats;

import app.fixtures2.PlayerListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Player;

/**
 * Season statistics of the players of one team, stored in the SeasonStatsFeed table. Its hash
 * code follows the content, so a changed feed can be told from an unchanged one.
 */
@Entity
public class SeasonStatsFeed {

    /**
     * The cache key the feed was loaded under; set on the device.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("player")
    @Expose
    @TypeConverters(PlayerListConverter.class)
    private List<Player> player;

    /**
     * No args constructor for use in serialization
     */
    public SeasonStatsFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Player> getPlayer() {
        return player;
    }

    public void setPlayer(List<Player> player) {
        this.player = player;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SeasonStatsFeed)) {
            return false;
        }
        SeasonStatsFeed rhs = (SeasonStatsFeed) other;
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(player, rhs.player)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(player)
                .toHashCode();
    }

}
