/*
 * Turns player events into session bookkeeping for one PlayerController. Kind 0 raises the
 * session's peak bitrate when a flavor reports a higher one. Any other kind passes the flavor
 * change to the session's updateTrack and emits FLAVOR_SWITCHED only when that call returns true.
 */
package app.analytics4

import app.callbacks.PlayerEventTypes
import app.callbacks.PlayerEvents
import app.analytics4.PlayerController
import app.events.ViewEvent

// kind 0 handles bitrate updates, any other kind flavor switches
class FlavorListener(
    val player: PlayerController,
    val kind: Int
) : PlayerEvents.Listener {
    override fun onEvent(event: PlayerEvents) {
        when (kind) {
            0 -> {
                // The cast throws if the event type does not match the kind, so each listener must
                // be registered only for its own event.
                val bitrateEvent = event as PlayerEventTypes.Bitrate
                val p = player
                // state!! throws when the controller has no session yet.
                val session = p.state!!
                val flavor = bitrateEvent.flavor
                if (flavor != null) {
                    val bitrate = flavor.bitrate
                    // The peak only rises, and a null flavor leaves it unchanged; for example,
                    // readings of 800, 1200 and 900 leave 1200.
                    if (bitrate > session.peakBitrate)
                        session.peakBitrate = bitrate
                }
            }
            else -> {
                val flavorEvent = event as PlayerEventTypes.FlavorChanged
                val p = player
                val session = p.state!!
                if (session.updateTrack(flavorEvent, 0)) {
                    p.emit(ViewEvent.FLAVOR_SWITCHED)
                }
            }
        }
    }
}
