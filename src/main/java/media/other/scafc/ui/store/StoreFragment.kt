/*
 * Shows the shop screen. It inflates the store layout, attaches click handlers to the shop button
 * and the banner, and loads the banner picture from the app's bundled assets. Each time the
 * fragment resumes, it reports a screen view to each analytics channel that is switched on.
 * canRetry is overridden to return false.
 */
package media.other.scafc.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.analytics.AnalyticsEvents

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData

import app.analytics.events.DispatchAdapter
import java.util.regex.Pattern

import images.ImageLoader

import league.table.ButtonClickListener
import league.table.ClickListener

import media.other.scafc.R

import app.overlay.CountdownOverlay

import tracking.AnalyticsHolder

class StoreFragment : CountdownOverlay() {
    override fun canRetry(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks this fragment as contributing to the options menu, so the host calls its menu
        // callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.store, container, false)
        view.findViewById<View>(R.id.shop_button).setOnClickListener(ButtonClickListener(this, 4))
        val banner = view.findViewById<ImageView>(R.id.banner_shop)
        // Loads the jpg from the APK's assets folder and shows the placeholder drawable until it
        // loads; the last two arguments are passed as null.
        ImageLoader.load(
            banner,
            "file:///android_asset/images/shop_tab.jpg",
            R.drawable.ic_placeholder,
            null,
            null
        )
        banner.setOnClickListener(ClickListener(this, 5))

        return view

    }

    override fun onResume() {
        super.onResume()
        val analyticsHandler = AnalyticsEvents
        // The two channels are checked independently, so one resume can send no event, one event
        // or both.
        if (analyticsHandler.ccaEnabled) {
            val eventId = DispatchAdapter.randomUuid("toString(...)")
            val event = CcaEventData()
            DispatchAdapter.fillEventData(event, "screens", "shop", "view")
            onEvent(eventId, event)
        }
        if (analyticsHandler.firebaseEnabled) {
            // The literal has no spaces, so the replacement leaves it unchanged and the event name
            // stays "screens_view_shop".
            val eventName = Pattern.compile(" ").matcher("screens_view_shop").replaceAll("_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }
    }
}
