package tracking

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Process-wide analytics handles. ClubApplication fills them at start when the matching feature
 * is on; until then firebaseAnalytics stays null and callers skip their Firebase events.
 */
object AnalyticsHolder {
    /** The Firebase Analytics instance, or null when Firebase analytics is off. */
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    /** The club id sent with the custom (CCA) analytics events. */
    @JvmField
    var clubId: String? = null
}
