package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Device identity for the push registration.
 */
object ClickAction4 {
    /** The device's Android id, or "" when there is none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun deviceId(context: Context?): String {
        if (context == null) return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
