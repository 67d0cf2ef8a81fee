/*
 * Holds one match's commentary as Gson reads it from JSON and as Room stores it. EventsConverter
 * packs the event list into one column, and the match status is spread over prefixed columns.
 * equals and hashCode cover the id, the list and the match status, each relying on the element
 * types' own methods.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.events;

import app.fixtures2.EventsConverter;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The live commentary of one match, stored in the EventCommentaryFeed table under the match id.
 * Its hash code follows the content, so a changed feed can be told from an unchanged one.
 */
@Entity
public class EventCommentaryFeed {

    /**
     * The id is not read from JSON, so the caller sets it to the match id before saving. Until
     * then it is "", and every feed left unset would share that key.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("events")
    @Expose
    @TypeConverters(EventsConverter.class)
    private List<Event> events;
    /**
     * Room adds the prefix to the embedded columns, giving event_match_matchStatus and
     * event_match_isLive, which keeps them apart from this class's own columns.
     */
    @SerializedName("event_match")
    @Expose
    @Embedded(prefix = "event_match_")
    private Event_Match event_match;

    /**
     * No args constructor for use in serialization
     */
    public EventCommentaryFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public Event_Match getEvent_match() {
        return event_match;
    }

    public void setEvent_match(Event_Match event_match) {
        this.event_match = event_match;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventCommentaryFeed)) {
            return false;
        }
        EventCommentaryFeed rhs = (EventCommentaryFeed) other;
        // The event lists are compared with List.equals, element by element and in order, so the
        // same events in a different order make two feeds unequal.
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(events, rhs.events)
                .append(event_match, rhs.event_match)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(events)
                .append(event_match)
                .toHashCode();
    }

}
