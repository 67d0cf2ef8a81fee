/*
 * Writes device-data messages at debug level and exceptions at error level with their stack trace,
 * all under one tag; null inputs get placeholder text.
 */
package devicedata

import android.util.Log

/**
 * Log of the device-data code (tag "DeviceData").
 */
object Logger {
    enum class LogLevel {
        ERROR,
        WARNING,
        NOTICE,
        DEBUG,
        VERBOSE
    }

    private const val TAG = "DeviceData"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    @JvmStatic
    fun logException(e: Throwable?) {
        Log.e(TAG, e?.message ?: "exception", e)
    }
}
