/*
 * Carries the match status text and live flag that Gson reads from JSON. equals and hashCode cover
 * both fields, so a change in either shows up when commentary feeds are compared.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Status of the match a commentary belongs to. EventCommentaryFeed stores it embedded with the
 * prefix event_match_.
 */
public class Event_Match {

    @SerializedName("matchStatus")
    @Expose
    private String matchStatus;
    @SerializedName("isLive")
    @Expose
    private Boolean isLive;

    /**
     * No args constructor for use in serialization
     */
    public Event_Match() {
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    /**
     * Boxed, so it is null when the JSON has no isLive key, and unboxing it to a boolean then
     * throws.
     */
    public Boolean getIsLive() {
        return isLive;
    }

    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Event_Match)) {
            return false;
        }
        Event_Match rhs = (Event_Match) other;
        return new EqualsBuilder()
                .append(matchStatus, rhs.matchStatus)
                .append(isLive, rhs.isLive)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Worked example: with matchStatus null and isLive true, the builder gives 17*37 + 0 =
        // 629, then 629*37 + 1231 (the hash of Boolean.TRUE) = 24504.
        return new HashCodeBuilder()
                .append(matchStatus)
                .append(isLive)
                .toHashCode();
    }

}
