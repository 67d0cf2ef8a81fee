/*
 * Shows a stadium map screen. It loads a map image from the app's assets into an ImageView and
 * gives a button a listener that launches a map app. The toolbar offers back and settings actions.
 * On every resume it records a screen view to the CCA pipeline and to Firebase Analytics, each
 * only when its flag in AnalyticsEvents is on.
 */
package media.other.scafc.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import tracking.AnalyticsHolder
import images.ImageLoader
import app.fixtures.ActionClickListener as MapButtonListener
import app.ui.components.RowViewHolder
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import media.other.scafc.R
import media.other.scafc.ui.settings.SettingsActivity
import java.util.UUID
import java.util.regex.Pattern

class StadiumMapActivity : RowViewHolder() {

    val mapApps = arrayOf("Google Maps", "Citymapper", "Uber")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar on the line above is what makes supportActionBar non-null, so these
        // !! calls depend on that order.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title = "Back"

        val button = findViewById<View>(R.id.launch_map_app)
        button.setOnClickListener(MapButtonListener(this, 3))
        ImageLoader.load(findViewById<ImageView>(R.id.stadium_map_image_view), "file:///android_asset/" + "images/stadiummap.jpg",
                R.drawable.placeholder_square_original, null, null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.options_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> finish()
            R.id.action_settings -> startActivity(Intent(this, SettingsActivity::class.java))
        }
        // Both handled items still fall through to the superclass, whose result is what this
        // method returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val events: AnalyticsEvents = AnalyticsEvents
        // A fresh UUID is made on every resume, so each screen view reaches onEvent with its own
        // id.
        val eventUuid = UUID.randomUUID().toString()
        if (events.ccaEnabled) {
            val event = CcaEventData()
            // The event's parts are "screens", "stadium" and "view", and the Firebase name below,
            // screens_view_stadium, joins the same three words.
            DispatchAdapter.fillEventData(event, "screens", "stadium", "view")
            onEvent(eventUuid, event)
        }
        if (events.firebaseEnabled) {
            var eventType = "screens_view_stadium"
            eventType = Pattern.compile(" ").matcher(eventType).replaceAll("_")
            val firebaseAnalytics = AnalyticsHolder.firebaseAnalytics
            firebaseAnalytics?.logEvent(eventType, null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
