/*
 * Kind 0 stores each media-info update on the controller and moves the session timeline's
 * playhead. When the playhead leaves the current window, it works out which of the timeline's
 * segments the playhead is in, makes that segment the window and marks it in flags.
 * TracksListener's impression handling is what fills the bounds, offset and duration read here.
 * Any other kind casts to SourceSelected and requires a session.
 */
package app.analytics4

import app.callbacks.PlayerEventTypes
import app.callbacks.PlayerEvents
import app.analytics4.PlayerController
import com.kaltura.playkit.PKMediaEntry

// kind 0 handles playhead updates, any other kind the selected source
class MediaInfoListener(
    val player: PlayerController,
    val kind: Int
) : PlayerEvents.Listener {
    override fun onEvent(event: PlayerEvents) {
        when (kind) {
            0 -> {
                val mediaInfoEvent = event as PlayerEventTypes.MediaInfo

                val p = player
                p.mediaInfo = mediaInfoEvent
                val type = p.entryType()
                // True only while playback has not ended and the entry is neither Live nor
                // DvrLive; in that case stopTracking runs after the timeline update.
                val trackTimeline  = (!p.ended && type !== PKMediaEntry.MediaEntryType.Live && type !== PKMediaEntry.MediaEntryType.DvrLive)
                val session = p.state
                if (session != null) {
                    val timeline = session.timeline
                    // A zero duration means no segment layout, so both the position update and the
                    // segment search are skipped.
                    if (timeline.duration != 0L) {
                        val currentPosition = mediaInfoEvent.position
                        timeline.position = currentPosition
                        // The window starts at 0..0 after an impression, so the first positive
                        // position always triggers a search.
                        if (currentPosition < timeline.windowStart || currentPosition > timeline.windowEnd) {
                            var targetSegment = 0
                            // Counts the bounds that lie more than one offset behind the playhead.
                            // With duration 2000, offset 100 and bounds 0, 100, ..., 1900,
                            // position 250 passes only 0 and 100, giving segment 2 and the window
                            // 200..300.
                            for (boundary in timeline.bounds) {
                                if (currentPosition > boundary + timeline.offset) {
                                    targetSegment++
                                }
                            }
                            // Clamps to the last index; position 1950 passes 19 bounds and lands
                            // on 19.
                            if (targetSegment >= timeline.bounds.size) {
                                targetSegment = timeline.bounds.size - 1
                            }
                            timeline.index = targetSegment
                            timeline.windowStart = timeline.bounds[targetSegment]
                            // Index 19 has no following bound, so its window ends at the duration.
                            timeline.windowEnd = if (targetSegment < 19) timeline.bounds[targetSegment + 1] else timeline.duration
                            // Marks the segment as visited; flags is reset to 20 zeros at each
                            // impression.
                            timeline.flags[targetSegment] = 1
                        }
                    }
                }
                if (trackTimeline)
                    p.stopTracking()
            }
            else -> {
                val sourceEvent = event as PlayerEventTypes.SourceSelected
                val p = player
                p.state!!
                ViewSession.SourceType.Url
                val source = sourceEvent.source
                if (source != null && source.b() != null) {
                    val format = source.b()
                    // the format name is read but not used
                    if (format != null) {
                        format.name
                    }
                }
            }
        }
    }
}
