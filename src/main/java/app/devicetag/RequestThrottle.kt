package app.devicetag

import android.content.Context

/**
 * Remembers when a request was last let through, per key, so that a repeat within a short window
 * can be suppressed (see DispatchingCallback's subscribe). [timestamps] is guarded by [lock].
 */
class RequestThrottle(@JvmField val context: Context?, @JvmField val key: String?) {
    @JvmField
    val lock = Any()

    @JvmField
    val timestamps = HashMap<String?, Long>()

    /** Stores [time] (ms) as the last request time of [key]. */
    fun record(time: Long, key: String?) {
        synchronized(lock) {
            timestamps[key] = time
        }
    }
}
