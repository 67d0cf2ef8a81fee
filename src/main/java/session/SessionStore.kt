package session

import android.content.Context
import app.prefs.PreferenceStore

/**
 * The session values of the app (device id, session id, last activity time, account id), kept in
 * the app's shared preferences through PreferenceStore.
 */
class SessionStore(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    fun getString(key: String): String? = PreferenceStore.getString(context, key)

    companion object {
        @JvmField
        var instance: SessionStore? = null

        @JvmStatic
        fun putString(context: Context, key: String, value: String?) {
            PreferenceStore.putString(context, key, value)
        }
    }
}
