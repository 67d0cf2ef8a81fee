package app.analytics

import android.os.Bundle
import analytics.store.EventCache
import app.analytics2.ReportManager
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import tracking.AnalyticsHolder

/**
 * Which analytics sinks are on: the club's own "CCA" events (ccaEnabled) and Firebase
 * (firebaseEnabled). The application sets them from its feature list at start; the single instance
 * is AnalyticsEvents.
 */
open class AnalyticsFlags {
    @JvmField
    var features: List<AnalyticsEvents.FeatureType> = emptyList()

    @JvmField
    var ccaEnabled: Boolean = false

    @JvmField
    var firebaseEnabled: Boolean = false

    @JvmField
    var appsFlyerEnabled: Boolean = false

    @JvmField
    var eventList: List<CcaEventData> = emptyList()

    /** Records the first launch of this install. */
    fun reportNewInstall(appVersion: String?, buildVersion: String?) {
        reportAppEvent("install", appVersion, buildVersion)
    }

    /** Records the first launch after the build changed. */
    fun reportUpdate(appVersion: String?, buildVersion: String?) {
        reportAppEvent("update", appVersion, buildVersion)
    }

    private fun reportAppEvent(action: String, appVersion: String?, buildVersion: String?) {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                category = "app"
                label = "lifecycle"
                this.action = action
                identifier1 = appVersion
                identifier2 = buildVersion
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val bundle = Bundle().apply {
                putString("App Version", appVersion)
                putString("Build Version", buildVersion)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent("app_" + action + "_lifecycle", bundle)
        }
    }

    companion object {
        /** The flags of the app. */
        @JvmStatic
        val events: AnalyticsEvents
            get() = AnalyticsEvents
    }
}
