/*
 * Builds one Analytics per process on first request and reuses it afterwards; logEvent, track and
 * trackEvent all pass the name and the optional bundle straight to FirebaseAnalytics.logEvent.
 */
package helpers

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs named screen and action events with their parameters to Firebase Analytics.
 */
class Analytics private constructor(context: Context) {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) {
        firebaseAnalytics.logEvent(name, params)
    }

    fun track(name: String, params: Bundle?) = logEvent(name, params)

    fun trackEvent(name: String) = logEvent(name, null)

    companion object {
        @Volatile
        private var instance: Analytics? = null

        @JvmStatic
        fun getInstance(context: Context): Analytics =
            instance ?: synchronized(Analytics::class.java) {
                // The second null test inside the lock stops two threads that both saw null from
                // building two instances; the application context is kept, and the given context
                // is used only when it has none.
                instance ?: Analytics(context.applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun get(context: Context): Analytics = getInstance(context)
    }
}
