/*
 * Kind 0 follows buffering. It records the new player state, stamps the buffer start and emits
 * BUFFER_START only while playing. On READY it emits BUFFER_END once, using wasBuffering to pair
 * the two events. Any other kind handles the end of playback: for non-live media not yet ended it
 * stops tracking, emits PLAY_REACHED_100_PERCENT once and records the open timeline range up to
 * the duration. It then marks the controller paused.
 */
package app.analytics4

import app.callbacks.PlayerEventTypes
import app.callbacks.PlayerEvents
import app.analytics4.PlayerState
import app.analytics4.PlayerController
import app.events.ViewEvent
import app.model2.LongPair
import com.kaltura.playkit.PKMediaEntry

// kind 0 handles buffering state changes, any other kind the end of playback
class PlaybackStateListener(
    val player: PlayerController,
    val kind: Int
) : PlayerEvents.Listener {
    override fun onEvent(event: PlayerEvents) {
        when (kind) {
            0 -> {
                val bufEvent = event as PlayerEventTypes.BufferState
                val p = player
                // A null new state is ignored.
                val state = bufEvent.newState ?: return
                when (state) {
                    PlayerState.BUFFERING -> {
                        p.playerState = PlayerState.BUFFERING
                        // Buffering before playing is set (at the impression) changes playerState
                        // but emits nothing and leaves wasBuffering false.
                        if (p.playing) {
                            val session = p.state!!
                            session.bufferStart = System.currentTimeMillis()
                            p.emit(ViewEvent.BUFFER_START)
                            p.wasBuffering = true
                        }
                    }

                    PlayerState.READY -> {
                        p.playerState = PlayerState.READY
                        val session = p.state!!
                        // onReady runs on every READY, even if no buffering event came first.
                        session.onReady()
                        if (p.wasBuffering) {
                            p.emit(ViewEvent.BUFFER_END)
                            p.wasBuffering = false
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val p = player
                val type = p.entryType()
                if (!p.ended && type !== PKMediaEntry.MediaEntryType.Live && type !== PKMediaEntry.MediaEntryType.DvrLive) {
                    p.stopTracking()
                    // reachedEnd makes the 100% event fire once, however many end events arrive.
                    if (!p.reachedEnd) {
                        p.reachedEnd = true
                        p.emit(ViewEvent.PLAY_REACHED_100_PERCENT)
                        val session = p.state
                        if (session != null) {
                            val timeline = session.timeline
                            val duration = timeline.duration
                            val range = timeline.range
                            if (range != null) {
                                val start = range.value
                                // The span runs from the range start to the duration. For example,
                                // start 0 set at the impression and duration 2000 give (0, 2000);
                                // a start past the duration records nothing and leaves the range
                                // in place.
                                val span = if (duration >= start) LongPair(start, duration) else null
                                if (span != null) {
                                    // the recorder is created only for its side effects
                                    RangeRecorder(timeline, span)
                                    // Clearing the range keeps a later end event from recording
                                    // the same span again.
                                    timeline.range = null
                                }
                            }
                        }
                    }
                }
                // These two steps run for every end event, live and already ended ones included.
                p.paused = true
                p.updateTracking(true)
            }
        }
    }
}
