/*
 * Binds six notification toggle buttons to boolean preferences and reports each change.
 * bindButtons finds each button by view id and passes it to bindButton with a key equal to the id
 * name, a label and an icon. bindButton reads the stored state from the app_shared preferences,
 * sets the title and icon, and installs a listener. Each toggle sets changed, writes the new value
 * through PreferenceStore and sends the same notifications-prompt event to whichever analytics
 * back ends are enabled.
 */
package app.ui2

import media.other.scafc.R

import android.content.Context
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData

import media.other.swansealib.club_widgets.NotificationButton

import app.prefs.PreferenceStore
import app.analytics.AnalyticsEvents
import tracking.AnalyticsHolder
import app.analytics.events.DispatchAdapter
import app.analytics2.ReportManager

class NotificationSettings( val context: Context) {

    /**
     * Set true by any toggle of any button and never reset here, so it stays true even if the user
     * toggles a button back.
     */
    var changed = false

    /**
     * Each lookup is forced with !!, so a layout missing any of the six ids throws
     * NullPointerException before any button is bound.
     */
    fun bindButtons (v: View) {
        val goals = v.findViewById<NotificationButton>(R.id.nots_goals);
        val updates = v.findViewById<NotificationButton>(R.id.nots_matchUpdates);
        val video = v.findViewById<NotificationButton>(R.id.nots_liveVideo);
        val matchEvents = v.findViewById<NotificationButton>(R.id.nots_matchEvents);
        val news = v.findViewById<NotificationButton>(R.id.nots_breakingNews);
        val offers = v.findViewById<NotificationButton>(R.id.nots_offers);

        bindButton("nots_goals", goals!!, "Goals", R.drawable.ic_navigation_leftinfo);
        bindButton("nots_matchUpdates", updates!!, "Match Updates", R.drawable.play_1_button);
        bindButton("nots_liveVideo", video!!, "Live Video", R.drawable.ic_fan_stat_video);
        bindButton("nots_matchEvents", matchEvents!!, "Match Events", R.drawable.ic_fan_stat_match);
        bindButton("nots_breakingNews", news!!, "Breaking News", R.drawable.ic_fan_stat_news);
        bindButton("nots_offers", offers!!, "Exclusive Offers", R.drawable.ic_share);
    }

    fun bindButton(key: String, button: NotificationButton, label: String, icon: Int) {
        // Keys that were never stored read as false, so those buttons start unchecked.
        val preference = context.getSharedPreferences( "app_shared", Context.MODE_PRIVATE)
        button.setIsChecked(preference.getBoolean(key, false))
        button.setTitleLabel(label)
        button.setIcon(icon)
        button.setOnButtonListener(object: NotificationButton.OnButtonListener {
            override fun onSelectionChanged(isChecked: Boolean) {
                changed = true
                PreferenceStore.put(context, key, isChecked)
                val flags = AnalyticsEvents
                if (flags.ccaEnabled) {
                    val eventData = CcaEventData()
                    // The event carries neither the key nor the new state, so all six buttons
                    // report an identical event.
                    DispatchAdapter.fillEventData(eventData, "events", "notifications_prompt", "action")
                    ReportManager.instance?.saveEvent(eventData)
                }
                if (flags.firebaseEnabled) {
                    val eventType = "events_action_notifications_prompt".replace(" ".toRegex(), "_")
                    val firebaseAnalytics: FirebaseAnalytics? = AnalyticsHolder.firebaseAnalytics
                    if (firebaseAnalytics != null) {
                        // Nothing is logged to Firebase when the holder has no instance, even if
                        // Firebase is enabled.
                        firebaseAnalytics.logEvent(eventType, null)
                    }
                }
            }
        })


    }
}
