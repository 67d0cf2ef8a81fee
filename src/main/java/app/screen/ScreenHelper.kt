package app.screen

import android.app.Activity
import androidx.core.content.ContextCompat
import media.other.scafc.R

/**
 * Common set-up of the notification prompt screens: the status bar takes the club's dark
 * primary colour, as on the other screens.
 */
object ScreenHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
    }
}
