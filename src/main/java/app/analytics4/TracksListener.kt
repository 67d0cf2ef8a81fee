/*
 * Kind 0 handles the first impression. While playing is false it emits IMPRESSION, lays the
 * session timeline out as 20 equal segments of the clip's duration, and emits any play request
 * that PlayRequestListener deferred. It then sets playing so that later events skip all of this.
 * MediaInfoListener and PlaybackStateListener read the layout built here. Any other kind, given a
 * session and track info, looks up the selected track and text track.
 */
package app.analytics4

import app.callbacks.PlayerEventTypes
import app.callbacks.PlayerEvents
import app.analytics4.PlayerController
import app.events.ViewEvent
import app.model2.TextTrack
import app.model2.Track
import app.model2.LongValue

// kind 0 handles the first impression, any other kind the available tracks
class TracksListener(
    val player: PlayerController,
    val kind: Int
) : PlayerEvents.Listener {
    override fun onEvent(event: PlayerEvents) {
        when (kind) {
            0 -> {
                val p = player
                val now = System.currentTimeMillis()
                // Because playing is set at the end, the block runs only once until playing is
                // false again.
                if (!p.playing) {
                    p.emit(ViewEvent.IMPRESSION)
                    val session = p.state!!
                    val clip = session.clip
                    if (clip != null) {
                        val mediaDuration = clip.duration
                        val timeline = session.timeline
                        // Fresh flags clear the visited marks of any earlier layout. A 0..0 window
                        // makes MediaInfoListener search on the first positive position.
                        timeline.flags = IntArray(20)
                        timeline.index = 0
                        timeline.windowStart = 0L
                        timeline.windowEnd = 0L
                        timeline.duration = mediaDuration
                        if (mediaDuration > 0L) {
                            // Integer division: duration 2000 gives offset 100, and the loop
                            // writes bounds 0, 100, ..., 1900; a duration under 20 gives offset 0
                            // and all-zero bounds.
                            timeline.offset = mediaDuration / 20
                            var idx = 0
                            var pos = 0L
                            var i = 0
                            // Writes into the existing bounds array, which must hold at least 20
                            // entries; i counts writes, and idx trails it by one so indexes 0 to
                            // 19 are filled.
                            while (true) {
                                i++
                                timeline.bounds[idx] = pos
                                pos += timeline.offset
                                if (i >= 20) break
                                idx = i
                            }
                        } else {
                            // A non-positive duration gets zeroed bounds and offset.
                            timeline.bounds = LongArray(20)
                            timeline.offset = 0L
                        }
                        timeline.info.entries.clear()
                        // A range starting at 0 is what the end-of-playback handling turns into
                        // the span from 0 to the duration.
                        timeline.range = LongValue(0L)
                    }
                    val endTime = System.currentTimeMillis()
                    // A request deferred before playing began is emitted now, after IMPRESSION,
                    // and then cleared.
                    if (p.pendingPlayRequest) {
                        p.emit(ViewEvent.PLAY_REQUEST)
                        p.pendingPlayRequest = false
                    }
                    p.playing = true
                }
            }
            else -> {
                val tracksEvent = event as PlayerEventTypes.TracksAvailable
                val p = player
                if (p.state != null) {
                    val trackInfo = tracksEvent.trackInfo
                    if (trackInfo != null) {
                        val tracks = trackInfo.tracks
                        val trackIndex = trackInfo.selectedIndex
                        // Only the upper limit of the selected index is checked before the cast.
                        if (trackIndex < tracks.size && tracks[trackIndex] != null) {
                            val track = tracks[trackIndex] as Track
                        }
                        val textTracks = trackInfo.textTracks
                        val textIndex = trackInfo.selectedTextIndex
                        if (textIndex < textTracks.size && textTracks[textIndex] != null) {
                            val textTrack = textTracks[textIndex] as TextTrack
                        }
                    }
                }
            }
        }
    }
}
