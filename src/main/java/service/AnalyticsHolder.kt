package service

import android.content.Context
import android.os.Build
import app.link.ActivityUtils

/**
 * The User-Agent the app sends to its content services and web views.
 */
object AnalyticsHolder {
    /** e.g. "FootballClub/5.2.1 (Android 14; Pixel 7)". */
    @JvmStatic
    fun getUserAgent(context: Context?): String {
        val version = context?.let { ActivityUtils.getAppVersion(it) } ?: "1"
        return "FootballClub/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")"
    }
}
