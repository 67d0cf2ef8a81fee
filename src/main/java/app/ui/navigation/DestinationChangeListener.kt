/*
 * Reacts to each navigation destination change in MainActivity by logging tab-view analytics and
 * then deciding whether to show an interstitial ad. Five destinations map to a label (football,
 * news, more, shop, video). For each one, an event is stored in EventCache when ccaEnabled is set,
 * and a Firebase event is logged when firebaseEnabled is set. Tab tags have the form "tab:<id>"
 * and are built from the tab ids given at construction, so EventCache keeps only the current tab's
 * event open. The analytics step runs only for those five destinations, but the ad check runs on
 * every change, using a timestamp kept in PreferenceStore.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import analytics.store.EventCache
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import app.analytics.events.DispatchAdapter
import java.util.regex.Pattern
import media.other.scafc.MainActivity
import media.other.scafc.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import helpers.Analytics
import app.prefs.PreferenceStore
import tracking.AnalyticsHolder
import app.analytics.AnalyticsEvents

/**
 * tabIds are the destination ids whose tags are finished when another tracked tab is entered;
 * activity supplies the ad helper read after the analytics step.
 */
class DestinationChangeListener(private val tabIds: Set<Int>, private val activity: MainActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Rebuilt on every call. Example: tabIds {10, 20, 30} gives "tab:10", "tab:20" and
        // "tab:30"; entering destination 20 stores under "tab:20" and finishes the other two,
        // while a tracked destination whose id is absent from tabIds finishes all three.
        val tagList = tabIds.map { "tab:$it" }
        // Destinations outside these five branches log nothing but still reach the interstitial
        // check below.
        when (destination.id) {
            R.id.navigation_league -> {
                val flags = AnalyticsEvents
                val uid = "tab:${destination.id}"
                // The two flags are read independently, so a destination can be logged to both
                // sinks, to one, or to neither.
                if (flags.ccaEnabled) {
                    val data = CcaEventData()
                    DispatchAdapter.fillEventData(data, "tabs", "football", "view")
                    // Tracked under the destination's tab tag, then every tab tag that
                    // differs from it is finished.
                    EventCache.putEvent(uid, data)
                    for (i in tagList.indices) {
                        if (tagList[i] != uid) {
                            EventCache.finishEvent(tagList[i])
                        }
                    }
                }
                if (flags.firebaseEnabled) {
                    // The name contains no space, so the replacement leaves it as
                    // "tabs_view_football"; a null firebaseAnalytics skips the log.
                    val eventName = Pattern.compile(" ").matcher("tabs_view_football").replaceAll("_")
                    AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
                }
            }
            // Same steps as the league branch, with the label "news"; across the five branches
            // only the label and the event name differ.
            R.id.navigation_latest -> {
                val flags = AnalyticsEvents
                val uid = "tab:${destination.id}"
                if (flags.ccaEnabled) {
                    val data = CcaEventData()
                    DispatchAdapter.fillEventData(data, "tabs", "news", "view")
                    EventCache.putEvent(uid, data)
                    for (i in tagList.indices) {
                        if (tagList[i] != uid) {
                            EventCache.finishEvent(tagList[i])
                        }
                    }
                }
                if (flags.firebaseEnabled) {
                    val eventName = Pattern.compile(" ").matcher("tabs_view_news").replaceAll("_")
                    AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
                }
            }
            R.id.navigation_more -> {
                val flags = AnalyticsEvents
                val uid = "tab:${destination.id}"
                if (flags.ccaEnabled) {
                    val data = CcaEventData()
                    DispatchAdapter.fillEventData(data, "tabs", "more", "view")
                    EventCache.putEvent(uid, data)
                    for (i in tagList.indices) {
                        if (tagList[i] != uid) {
                            EventCache.finishEvent(tagList[i])
                        }
                    }
                }
                if (flags.firebaseEnabled) {
                    val eventName = Pattern.compile(" ").matcher("tabs_view_more").replaceAll("_")
                    AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
                }
            }
            R.id.navigation_store -> {
                val flags = AnalyticsEvents
                val uid = "tab:${destination.id}"
                if (flags.ccaEnabled) {
                    val data = CcaEventData()
                    DispatchAdapter.fillEventData(data, "tabs", "shop", "view")
                    EventCache.putEvent(uid, data)
                    for (i in tagList.indices) {
                        if (tagList[i] != uid) {
                            EventCache.finishEvent(tagList[i])
                        }
                    }
                }
                if (flags.firebaseEnabled) {
                    val eventName = Pattern.compile(" ").matcher("tabs_view_shop").replaceAll("_")
                    AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
                }
            }
            R.id.navigation_wbatv -> {
                val flags = AnalyticsEvents
                val uid = "tab:${destination.id}"
                if (flags.ccaEnabled) {
                    val data = CcaEventData()
                    DispatchAdapter.fillEventData(data, "tabs", "video", "view")
                    EventCache.putEvent(uid, data)
                    for (i in tagList.indices) {
                        if (tagList[i] != uid) {
                            EventCache.finishEvent(tagList[i])
                        }
                    }
                }
                if (flags.firebaseEnabled) {
                    val eventName = Pattern.compile(" ").matcher("tabs_view_video").replaceAll("_")
                    AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
                }
            }
        }
        // A null adHelper skips the whole interstitial check; the helper's own activity is the
        // context for the stored preference and the analytics log.
        val adHelper = activity.adHelper
        if (adHelper != null) {
            val context = adHelper.activity
            val lastInterstitial = PreferenceStore.getString(context, "lastIntertitial_shown")
            // "none_1@" means no interstitial has been shown yet; otherwise show at most once every 24 hours
            var showAd = true
            if (lastInterstitial != "none_1@") {
                // Any stored value other than the marker must parse as epoch seconds; null or
                // non-numeric text throws here, from the !! check or from toLong.
                val lastShownEpoch = lastInterstitial!!.toLong()
                val zoneOffset = ZoneOffset.UTC
                val lastInterstitialTime = LocalDateTime.ofEpochSecond(lastShownEpoch, 0, zoneOffset)
                // Round-tripping through epoch seconds drops the sub-second part. The current wall
                // time is converted with UTC exactly as the stored value is written below, so the
                // two values agree.
                val currentTime = LocalDateTime.ofEpochSecond(
                    LocalDateTime.now().toEpochSecond(zoneOffset),
                    0,
                    zoneOffset
                )
                // Strictly more than 24 hours must pass. Example: stored 1000 and now 87400 gives
                // 1000 + 86400 = 87400, which is not before 87400, so no ad is shown; at 87401 the
                // ad is shown.
                showAd = lastInterstitialTime.plusHours(24L).isBefore(currentTime)
            }
            if (showAd) {
                val interstitialAd = adHelper.interstitialAd
                // The timestamp is written only after an ad is shown, so a missing interstitial
                // leaves the old value and the check repeats on the next destination change.
                if (interstitialAd != null) {
                    interstitialAd.show(activity)
                    PreferenceStore.putString(
                        context,
                        "lastIntertitial_shown",
                        LocalDateTime.now().toEpochSecond(ZoneOffset.UTC).toString()
                    )
                    Analytics.getInstance(context).logEvent("Interstitial_Ad_Presented")
                }
            }
        }
    }
}
