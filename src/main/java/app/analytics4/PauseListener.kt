/*
 * Kind 0 marks a pause by calling updateTracking(true) and then emitting PAUSE, without reading
 * the event. Any other kind records an audio track change in the session and emits AUDIO_SELECTED.
 */
package app.analytics4

import app.callbacks.PlayerEventTypes
import app.callbacks.PlayerEvents
import app.analytics4.PlayerController
import app.events.ViewEvent

// kind 0 handles pauses, any other kind audio track changes
class PauseListener(
    val player: PlayerController,
    val kind: Int
) : PlayerEvents.Listener {
    override fun onEvent(event: PlayerEvents) {
        when (kind) {
            0 -> {
                val p = player
                p.updateTracking(true)
                p.emit(ViewEvent.PAUSE)
            }
            else -> {
                val audioEvent = event as PlayerEventTypes.AudioTrackChanged
                val p = player
                val session = p.state!!
                // The return value of updateTrack is ignored here, so AUDIO_SELECTED is emitted
                // even when nothing changed; the slot argument 1 differs from the 0 used for
                // flavors and sources and the 2 used for text.
                session.updateTrack(audioEvent, 1)
                p.emit(ViewEvent.AUDIO_SELECTED)
            }
        }
    }
}
