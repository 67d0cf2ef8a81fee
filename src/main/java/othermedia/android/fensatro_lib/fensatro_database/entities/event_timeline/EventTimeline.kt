/*
 * Models an event timeline whose feed list Gson reads from the "EventTimelineFeeds" key.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline

import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed

/**
 * Both parameters have defaults, so a no-argument instance has id 0 and a null feed list.
 */
class EventTimeline(@PrimaryKey val id: Int = 0,
                    @SerializedName("EventTimelineFeeds") val eventTimelineFeed: List<EventTimelineFeed>? = null) {
    companion object {
        val TYPE_WSC: String = "cc_wsc"
    }
}
