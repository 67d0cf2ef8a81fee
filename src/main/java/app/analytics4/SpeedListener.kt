/*
 * Kind 0 emits SPEED when the playback rate changes, with no rate value read. Any other kind
 * records a text track change in the session and emits CAPTIONS.
 */
package app.analytics4

import app.callbacks.PlayerEventTypes
import app.callbacks.PlayerEvents
import app.analytics4.PlayerController
import app.events.ViewEvent

// kind 0 handles playback rate changes, any other kind text track changes
class SpeedListener(
    val player: PlayerController,
    val kind: Int
) : PlayerEvents.Listener {
    override fun onEvent(event: PlayerEvents) {
        when (kind) {
            0 -> {
                val rateEvent = event as PlayerEventTypes.PlaybackRateChanged
                val p = player
                // A missing session makes this throw before SPEED is emitted.
                p.state!!
                p.emit(ViewEvent.SPEED)
            }
            else -> {
                val textEvent = event as PlayerEventTypes.TextTrackChanged
                val p = player
                val session = p.state!!
                // Text tracks use slot argument 2. CAPTIONS is emitted whatever updateTrack
                // returns.
                session.updateTrack(textEvent, 2)
                p.emit(ViewEvent.CAPTIONS)
            }
        }
    }
}
