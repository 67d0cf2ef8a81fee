/*
 * Kind 0 handles the playing state. pendingInit tells a first play, which emits PLAY and VIEW and
 * starts the controller, from a later one, which may emit RESUME. Both cases then clear paused and
 * call updateTracking(false). Any other kind keeps the largest byte amount reported for media
 * tracks and for other tracks.
 */
package app.analytics4

import app.callbacks.PlayerEventTypes
import app.callbacks.PlayerEvents
import app.analytics4.PlayerController
import app.events.ViewEvent

// kind 0 handles the playing state, any other kind loaded data amounts
class PlayingListener(
    val player: PlayerController,
    val kind: Int
) : PlayerEvents.Listener {
    override fun onEvent(event: PlayerEvents) {
        when (kind) {
            0 -> {
                val p = player
                val now = System.currentTimeMillis()
                val initState = p.pendingInit
                // false means the first play was already handled. Null or true, as set by
                // PlayRequestListener, takes the first-play path.
                if (initState != null && !initState) {
                    // RESUME needs a started controller that was not marked paused; paused is
                    // still the previous value here, because it is cleared only after this block.
                    if (p.started && !p.paused) {
                        p.emit(ViewEvent.RESUME)
                    }
                } else {
                    // Set before emitting, so later playing events take the resume path.
                    p.pendingInit = false
                    p.emit(ViewEvent.PLAY)
                    p.emit(ViewEvent.VIEW)
                    p.start()
                }
                p.paused = false
                p.updateTracking(false)
            }
            else -> {
                val loadEvent = event as PlayerEventTypes.BytesLoaded
                val p = player
                val amount = loadEvent.bytesLoaded
                val trackType = loadEvent.trackType
                // Track types 0 and 2 update maxMediaBytes and -1 updates maxOtherBytes. Any other
                // type is ignored.
                if (2 != trackType && trackType != 0) {
                    if (-1 == trackType) {
                        val session = p.state!!
                        // Keeps the largest single report, not a sum: reports of 500 and 300 leave
                        // 500.
                        session.maxOtherBytes = Math.max(amount, session.maxOtherBytes)
                    }
                } else {
                    val session = p.state!!
                    session.maxMediaBytes = Math.max(amount, session.maxMediaBytes)
                }
            }
        }
    }
}
