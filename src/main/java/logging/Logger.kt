package logging

import android.util.Log

/**
 * Debug log helper of the app: writes the label followed by the message under the given tag.
 */
object Logger {
    @JvmStatic
    fun log(label: String, message: String?, tag: String) {
        Log.d(tag, label + message)
    }
}
