package app.feeds2

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import org.greenrobot.eventbus.EventBus

/**
 * Refreshes the live data on a timer: each time interval runs out an EventBus DataUpdateEvent
 * tells the open screens to reload, and the timer starts again. The interval follows the state of
 * the current match (SyncManager).
 */
abstract class RefreshTimer {
    @JvmField
    val lock = Any()

    @JvmField
    var timer: CountDownTimer? = null

    @JvmField
    var running = false

    /** Milliseconds between two refreshes. */
    @JvmField
    var interval: Long = 180000L

    /** The main thread's handler; the countdown runs there. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Starts the countdown unless it is running. */
    fun start() {
        synchronized(lock) {
            if (running) return
            running = true
        }
        val delay = interval
        handler.post {
            // Cancelled before this ran: nothing starts. Started twice before it ran: one countdown.
            if (!synchronized(lock) { running }) return@post
            timer?.cancel()
            timer = object : CountDownTimer(delay, delay) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    synchronized(lock) { running = false }
                    EventBus.getDefault().post(events.DataUpdateEvent())
                    start()
                }
            }.start()
        }
    }

    /**
     * Stops the countdown and starts it again with the current interval; in the background (timer
     * cancelled) nothing starts, and the next init() uses the new interval.
     */
    fun restart() {
        if (!synchronized(lock) { running }) return
        cancelRefreshTimer()
        start()
    }

    /** Stops the countdown; nothing is refreshed until start() or init(). */
    fun cancelRefreshTimer() {
        val current = timer
        timer = null
        current?.cancel()
        synchronized(lock) { running = false }
    }

    /** Starts refreshing (the app came to the foreground). */
    fun init() {
        start()
    }
}
