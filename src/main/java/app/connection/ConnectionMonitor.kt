package app.connection

/** Reports the state of a connection to the screen that watches it. */
interface ConnectionMonitor {
    fun interface Listener {
        /** 5: the request failed, 6: there is no network connection. */
        fun onStateChanged(state: Int)
    }
}
