/*
 * Room row holding one user's whole tickets payload, keyed by the "user_id" value and filled by
 * Gson from the same JSON object. Memberships, match tickets and season tickets each live in one
 * column, converted to and from their list types by the converter named on the field. Saving or
 * loading the feed therefore moves all three lists together, and each list stays null until the
 * JSON or a setter supplies it.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.tickets;

import app.fixtures2.MembershipListConverter;
import app.fixtures2.TicketMatchListConverter;
import app.fixtures2.TicketSeasonListConverter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class FensatroTicketsFeed {

    @Expose
    @SerializedName("membership")
    @TypeConverters(MembershipListConverter.class)
    private List<Membership> membership;
    /**
     * Read from the JSON key "match", while Room names the column after the Java field, so the two
     * names are independent of each other.
     */
    @Expose
    @SerializedName("match")
    @TypeConverters(TicketMatchListConverter.class)
    private List<TicketMatch> ticketMatch = null;
    @Expose
    @SerializedName("season")
    @TypeConverters(TicketSeasonListConverter.class)
    private List<TicketSeason> ticketSeason = null;
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("user_id")
    private String user_id;

    public List<Membership> getMembership() {
        return membership;
    }

    public List<TicketMatch> getTicketMatch() {
        return ticketMatch;
    }

    public List<TicketSeason> getTicketSeason() {
        return ticketSeason;
    }

    @NonNull
    public String getUser_id() {
        return user_id;
    }

    public void setMembership(List<Membership> membership) {
        this.membership = membership;
    }

    public void setTicketMatch(List<TicketMatch> ticketMatch) {
        this.ticketMatch = ticketMatch;
    }

    public void setTicketSeason(List<TicketSeason> ticketSeason) {
        this.ticketSeason = ticketSeason;
    }

    public void setUser_id(@NonNull String user_id) {
        this.user_id = user_id;
    }
}
