/*
 * Kind 0 handles a play request. It emits PLAY_REQUEST at once when playback is under way,
 * otherwise it sets pendingPlayRequest so that TracksListener emits it at the impression. Any
 * other kind records a source track change and emits SOURCE_SELECTED.
 */
package app.analytics4

import app.callbacks.PlayerEventTypes
import app.callbacks.PlayerEvents
import app.analytics4.PlayerController
import app.events.ViewEvent

// kind 0 handles play requests, any other kind source track changes
class PlayRequestListener(
    val player: PlayerController,
    val kind: Int
) : PlayerEvents.Listener {
    override fun onEvent(event: PlayerEvents) {
        when (kind) {
            0 -> {
                val p = player
                if (p.pendingInit == null) {
                    val session = p.state!!
                    val now = System.currentTimeMillis()
                }
                // The request is deferred while playing is false, or while pendingInit is set and
                // the controller has started.
                if (!p.playing || (p.pendingInit != null && p.started)) {
                    p.pendingPlayRequest = true
                } else {
                    p.emit(ViewEvent.PLAY_REQUEST)
                }
                // pendingInit becomes true only on the first request; PlayingListener treats null
                // or true as a first play and sets it to false.
                if (p.pendingInit == null)
                    p.pendingInit = true
            }
            else -> {
                val trackEvent = event as PlayerEventTypes.SourceTrackChanged
                val p = player
                val session = p.state
                // Unlike the other listeners, this branch tolerates a missing session and still
                // emits SOURCE_SELECTED.
                if (session != null) {
                    session.updateTrack(trackEvent, 0)
                }
                p.emit(ViewEvent.SOURCE_SELECTED)
            }
        }
    }
}
