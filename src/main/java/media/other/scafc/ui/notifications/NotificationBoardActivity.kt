/*
 * Shows a notification settings card over a background view. NotificationSettings binds the card's
 * buttons, the close button gets a ScreenClickListener, and a DispatchRunnable is posted on the
 * background 500 ms after creation. onResume clears the settings' changed flag and logs a screen
 * view. onPause hides the background and calls NotificationTopics.markSeen if the settings changed
 * while the screen was in front.
 */
package media.other.scafc.ui.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.data.NotificationTopics
import app.dispatch2.DispatchRunnable
import tracking.AnalyticsHolder
import app.screen.ScreenHelper
import app.ui.components.RowViewHolder
import app.ui.listeners.ScreenClickListener
import app.ui2.NotificationSettings
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import media.other.scafc.R
import java.util.UUID
import java.util.regex.Pattern

class NotificationBoardActivity : RowViewHolder() {
    var notificationSettings: NotificationSettings? = null
    var activity: NotificationBoardActivity? = null
    @JvmField
    var background: View? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notiifcation_board)
        ScreenHelper.setup(this)
        activity = this
        val view = findViewById<View>(R.id.notification_card)
        // activity was set to this two lines above, so the !! here cannot fail.
        notificationSettings = NotificationSettings(activity!!)
        notificationSettings!!.bindButtons(view)
        val button = findViewById<View>(R.id.notification_close)
        background = findViewById(R.id.notification_background)
        button.setOnClickListener(ScreenClickListener(this, 4))
        // The safe call skips posting when the layout has no notification_background view, and the
        // runnable runs on the UI thread.
        background?.postDelayed(DispatchRunnable(this, 0), 500)
    }

    override fun onPause() {
        super.onPause()
        if (background != null) {
            // The background is hidden whenever the screen is left, so it is not visible on return
            // until something makes it visible again.
            background!!.visibility = View.GONE
        }

        if (notificationSettings != null) {
            // changed is reset on every resume, so only changes made during the latest visible
            // period lead to markSeen.
            if (notificationSettings!!.changed) {
                NotificationTopics.markSeen(notificationSettings!!.context)
            }
        }
    }

    fun setBackground(background: View?) {
        this.background = background
    }

    override fun onResume() {
        super.onResume()
        if (notificationSettings != null) {
            notificationSettings!!.changed = false
        }
        val events: AnalyticsEvents = AnalyticsEvents
        val eventUuid = UUID.randomUUID().toString()
        if (events.ccaEnabled) {
            val event = CcaEventData()
            // Same two-channel logging as other screens, with "notifications_prompt" as the screen
            // name in both the CCA event and the Firebase name.
            DispatchAdapter.fillEventData(event, "screens", "notifications_prompt", "view")
            onEvent(eventUuid, event)
        }
        if (events.firebaseEnabled) {
            var eventType = "screens_view_notifications_prompt"
            eventType = Pattern.compile(" ").matcher(eventType).replaceAll("_")
            val firebaseAnalytics = AnalyticsHolder.firebaseAnalytics
            firebaseAnalytics?.logEvent(eventType, null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
