/*
 * Sends each app analytics event to up to two backends, chosen per call by the ccaEnabled and
 * firebaseEnabled flags. One backend gets a custom record holding category, label, action and
 * identifiers. The other gets a Firebase event whose name joins category, action and label with
 * underscores. Most methods build a CcaEventData, either field by field or through
 * DispatchAdapter.fillEventData, read EventCache.events, then hand the record to
 * ReportManager.instance, skipping the save while that instance is null. The two screen trackers
 * instead pass the record to the listener the caller supplies. Six public notification methods
 * share one private helper and differ only in action and parameter.
 */
package app.analytics

import android.os.Bundle
import analytics.store.EventCache
import app.analytics.events.DispatchAdapter
import app.analytics2.EventListener
import app.analytics2.ReportManager
import app.media.dispatch.BundleFactory
import app.overlay.CountdownOverlay
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import tracking.AnalyticsHolder
import java.util.UUID

object AnalyticsEvents : AnalyticsFlags() {
    init {
        // Starts the inherited eventList empty when the object is first used; nothing in this
        // object adds to it afterwards.
        eventList = emptyList()
    }

    /** The analytics SDKs the application can switch on. */
    enum class FeatureType {
        Fensatro,
        Firebase,
        AppsFlyer
    }

    fun trackLoginError(email: String?, errorMsg: String?) {
        // Each backend is checked on its own, so with both flags off the call does nothing, and
        // with both on the same failure is recorded once per backend.
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                category = "errors"
                label = "account"
                action = "login"
                // The email is the only identifier in the custom record; the error message is sent
                // to Firebase alone.
                identifier1 = email
            }
            // Reading the cache makes sure EventCache is initialised before the event is saved.
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val bundle = BundleFactory.createBundle("Email", email)
            // The Error entry is added only when a message exists, so a null errorMsg leaves a
            // bundle built from the email alone.
            errorMsg?.let { bundle.putString("Error", it) }
            // The name follows category_action_label: category errors, action login and label
            // account give errors_login_account; the ?. call logs nothing while firebaseAnalytics
            // is null.
            AnalyticsHolder.firebaseAnalytics?.logEvent("errors_login_account", bundle)
        }
    }

    fun trackStadiumLink(url: String) {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                category = "events"
                label = "stadium"
                action = "link"
                identifier1 = url
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val bundle = BundleFactory.createBundle("URL", url)
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_link_stadium", bundle)
        }
    }

    fun trackLiveVideoLink(videoUrl: String?) {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                category = "events"
                label = "live_video"
                action = "video_link"
                identifier1 = ""
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            // The video URL reaches Firebase only, under the Media Type key; the custom record
            // carries no URL.
            val bundle = Bundle().apply {
                putString("Entry ID", "")
                putString("Media Type", videoUrl)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_video_link_live_video", bundle)
        }
    }

    fun trackMoreLink() {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                // Category, label and action come from fillEventData here; the matching Firebase
                // name events_link_more keeps the category_action_label order.
                DispatchAdapter.fillEventData(this, "events", "more", "link")
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            // The literal has no spaces, so the replace leaves the name unchanged.
            val name = "events_link_more".replace(Regex(" "), "_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(name, null)
        }
    }

    fun trackNewsArticleVideoLink(articleId: String?, videoId: String?, videoTitle: String?) {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                category = "events"
                label = "news_article"
                action = "video_link"
                identifier1 = articleId
                // The article id goes in the first identifier and the video id in the second; the
                // title is sent only to Firebase.
                identifier2 = videoId
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val bundle = Bundle().apply {
                putString("Video ID", videoId)
                putString("Video Title", videoTitle)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_video_link_news_article", bundle)
        }
    }

    fun trackMatchCentreLink(matchId: String?) {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                // No match id goes into the custom record; it appears only in the Firebase bundle.
                DispatchAdapter.fillEventData(this, "events", "notification", "match_centre_link")
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val bundle = BundleFactory.createBundle("Match ID", matchId)
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_match_centre_link_notification", bundle)
        }
    }

    fun trackNotificationTabLink(destinationTab: String?) {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                // As with the match centre link, the destination tab is sent only to Firebase.
                DispatchAdapter.fillEventData(this, "events", "notification", "tab_link")
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val bundle = BundleFactory.createBundle("Tab", destinationTab)
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_tab_link_notification", bundle)
        }
    }

    fun trackSettingsLink(url: String?) {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                category = "events"
                label = "settings"
                action = "link"
                identifier1 = url
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val bundle = BundleFactory.createBundle("URL", url)
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_link_settings", bundle)
        }
    }

    fun trackPushPromptLink() {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                DispatchAdapter.fillEventData(this, "events", "settings", "push_notifications_prompt_link")
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val name = "events_push_notifications_prompt_link_settings".replace(Regex(" "), "_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(name, null)
        }
    }

    /**
     * Records the account link on the settings screen: events/settings/account_link in the custom
     * record and events_account_link_settings in Firebase.
     */
    fun startSession() {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                DispatchAdapter.fillEventData(this, "events", "settings", "account_link")
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val name = "events_account_link_settings".replace(Regex(" "), "_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(name, null)
        }
    }

    fun trackShopLink() {
        // One fixed shop address, used both as identifier1 and as the Firebase URL parameter.
        val url = "https://store.clubshop.example/"
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                category = "events"
                label = "shop"
                action = "link"
                identifier1 = url
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val bundle = BundleFactory.createBundle("URL", url)
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_link_shop", bundle)
        }
    }

    fun trackLoginScreen(eventData: EventListener) {
        // A new random id on every call, given only to the listener with the custom record;
        // Firebase receives no id.
        val id = UUID.randomUUID().toString()
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                DispatchAdapter.fillEventData(this, "screens", "login", "view")
            }
            // The record goes to the caller's listener rather than ReportManager, and EventCache
            // is not read on this path.
            eventData.onEvent(id, data)
        }
        if (firebaseEnabled) {
            val name = "screens_view_login".replace(Regex(" "), "_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(name, null)
        }
    }

    fun trackNewsExploreScreen(eventData: CountdownOverlay) {
        val id = UUID.randomUUID().toString()
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                DispatchAdapter.fillEventData(this, "screens", "news_explore", "view")
            }
            // Same flow as trackLoginScreen, with the CountdownOverlay receiving the id and the
            // record.
            eventData.onEvent(id, data)
        }
        if (firebaseEnabled) {
            val name = "screens_view_news_explore".replace(Regex(" "), "_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(name, null)
        }
    }

    /** Screen view of the account details screen, sent each time it resumes. */
    fun onScreenResumed() {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                DispatchAdapter.fillEventData(this, "screens", "account", "view")
            }
            // Unlike the other ReportManager paths, this one saves without reading
            // EventCache.events first.
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val name = "screens_view_account".replace(Regex(" "), "_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(name, null)
        }
    }

    fun trackLogout() {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                // Logout is filed under category users rather than events or screens.
                DispatchAdapter.fillEventData(this, "users", "account", "logout")
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val name = "users_logout_account".replace(Regex(" "), "_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(name, null)
        }
    }

    fun trackVideoLink(videoId: String?, videoTitle: String?) {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                category = "events"
                label = "sponsor"
                action = "video_link"
                // Only the video id is stored in the custom record; the id and the title both go
                // to Firebase.
                identifier1 = videoId
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            val bundle = Bundle().apply {
                putString("Video ID", videoId)
                putString("Video Title", videoTitle)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_video_link_sponsor", bundle)
        }
    }

    fun trackNotificationNews() {
        // A null key means Firebase gets events_news_link_notification with no bundle, and
        // identifier1 stays null.
        trackNotificationLink("news_link", null, null)
    }

    fun trackNotificationFixtures() {
        trackNotificationLink("fixtures_link", null, null)
    }

    fun trackNotificationArticle(newsPath: String?) {
        // A given newsPath becomes identifier1 and the Path parameter of
        // events_article_link_notification.
        trackNotificationLink("article_link", "Path", newsPath)
    }

    fun trackNotificationPlayer(playerId: String?) {
        trackNotificationLink("player_link", "Player ID", playerId)
    }

    fun trackNotificationTeam(teamId: String?) {
        trackNotificationLink("team_link", "Team ID", teamId)
    }

    fun trackWebsiteLink(url: String?) {
        // Website links take the notification path too, so they are filed under label notification
        // with action website_link.
        trackNotificationLink("website_link", "URL", url)
    }

    /**
     * A push notification opened a destination: custom event "events"/"notification"/action and
     * the Firebase event events_<action>_notification.
     */
    private fun trackNotificationLink(action: String, key: String?, value: String?) {
        if (ccaEnabled) {
            val data = CcaEventData().apply {
                DispatchAdapter.fillEventData(this, "events", "notification", action)
                // Assigned after fillEventData sets the shared fields, so the caller's value is
                // what identifier1 holds when the record is saved.
                identifier1 = value
            }
            EventCache.events
            ReportManager.instance?.saveEvent(data)
        }
        if (firebaseEnabled) {
            // A null key sends no parameters at all rather than an empty bundle.
            val bundle = if (key != null) BundleFactory.createBundle(key, value) else null
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_" + action + "_notification", bundle)
        }
    }
}
