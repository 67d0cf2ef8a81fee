package app.settings

import android.content.Context

/**
 * The push settings of the app: the notification categories the user chose, stored in the app's
 * preferences under "nots_<category>".
 */
class PushSettings(val context: Context) {
    fun isEnabled(category: String): Boolean =
        context.getSharedPreferences("app_shared", Context.MODE_PRIVATE).getBoolean("nots_$category", false)
}
