package repositories

import android.content.Context
import app.prefs.PreferenceStore
import io.reactivex.Observable

/**
 * The signed-in state of the app's session (pref "logged_in" holds "ok" while signed in).
 */
class SessionRepository(private val context: Context) {

    /** Emits the current signed-in state once. */
    fun observe(): Observable<Boolean> =
        Observable.fromCallable { PreferenceStore.getString(context, "logged_in") == "ok" }

    companion object {
        @JvmField
        var instance: SessionRepository? = null

        @JvmStatic
        fun getInstance(context: Context?): SessionRepository? {
            if (context == null) return instance
            if (instance == null) {
                synchronized(SessionRepository::class.java) {
                    if (instance == null) {
                        instance = SessionRepository(context.applicationContext)
                    }
                }
            }
            return instance
        }
    }
}
