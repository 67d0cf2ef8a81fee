package reporting

import android.util.Log

/**
 * Log of the playback reporting (analytics impressions) that failed.
 */
object ReportLog {
    @JvmStatic
    fun write(message: String) {
        Log.w("ReportLog", message)
    }
}
