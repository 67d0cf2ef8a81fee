/*
 * Base activity that stores each event it receives in EventCache under its uid, and finishes the
 * most recent one when the activity stops.
 */
package app.analytics2

import androidx.appcompat.app.AppCompatActivity
import analytics.store.EventCache
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData

open class AnalyticsActivity : AppCompatActivity(), EventListener {
    var currentUid: String? = null

    final override fun onEvent(uid: String, data: CcaEventData?) {
        currentUid = uid
        EventCache.putEvent(uid, data)
    }

    override fun onStop() {
        super.onStop()
        // Only the latest uid is finished here; nothing is finished if onEvent never ran.
        if (currentUid != null) {
            EventCache.finishEvent(currentUid!!)
        }
    }
}
