/*
 * Runs on each timer tick, adding tickMillis to buffer time while buffering and to play time
 * otherwise. When buffer time reaches bufferThreshold or play time reaches viewThreshold, both
 * counters reset and the controller held by the callback is notified.
 */
package app.analytics4

import app.callbacks.PlayerStatus
import app.events.State
import java.util.TimerTask

class ViewTimerTask(val viewTimer: ViewTimer) : TimerTask() {


    override fun run() {
        val vt = viewTimer
        if (!vt.enabled) return
        val tick = vt.tickMillis.toInt()
        if (vt.buffering) {
            val buffer = vt.bufferTime + tick
            vt.bufferTime = buffer
            val callback = vt.callback
            if (callback != null && buffer >= vt.bufferThreshold) {
                vt.bufferTime = 0
                vt.playTime = 0
                val state = (callback.holder as PlayerController).state!!
                state.onBufferTimeout()
            }
        } else {
            val play = vt.playTime + tick
            vt.playTime = play
            val callback = vt.callback
            // Example: with 1000 ms ticks and a 6000 threshold, the sixth play tick reports a
            // view; onViewTimeout runs only if the controller is buffering at that moment.
            if (callback != null && play >= vt.viewThreshold) {
                vt.bufferTime = 0
                vt.playTime = 0
                val player = callback.holder as PlayerController
                if (player.status == PlayerStatus.BUFFERING) {
                    val state = player.state!!
                    state.onViewTimeout()
                }
                player.updateState(State.VIEW)
            }
        }
    }

}
