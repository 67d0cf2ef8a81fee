package app.analytics4

import app.callbacks.EventLogger
import app.listeners.ListenerHolder
import java.util.Timer

/**
 * Tracks accumulated play and buffer time in milliseconds, advanced by ViewTimerTask. The
 * thresholds and tick size are fixed.
 */
class ViewTimer {

    val logger = EventLogger("ViewTimer")

    // Play time (ms) after which a view is reported
    val viewThreshold = 6000

    // Whether ticks are counted
    val enabled = true

    // Represents current accumulated time of view
    var playTime = 0

    // Represents current accumulated time of buffer
    var bufferTime = 0

    // Time added on each tick
    val tickMillis = 1000L

    // Buffering time (ms) after which a buffer timeout is reported
    val bufferThreshold = 30000L

    // buffering flag
    var buffering = false

    // Implementation of timer
    var timer: Timer? = null

    // Holds the controller notified when a threshold is reached
    var callback: ListenerHolder? = null

    /**
     * With no timer this does nothing. A cancelled Timer cannot be rescheduled, so the field is
     * cleared.
     */
    fun cancelTimer() {
        val timer = timer ?: return
        timer.cancel()
        this.timer = null
    }


}
