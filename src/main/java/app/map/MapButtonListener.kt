package app.map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics.AnalyticsEvents
import media.other.scafc.ui.more.StadiumMapActivity

/**
 * The stadium map's directions button: asks which app to use (the screen's mapApps, in that
 * order) and opens directions to the stadium in it. [kind] names the call site.
 */
class MapButtonListener(private val activity: StadiumMapActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        AlertDialog.Builder(activity)
            .setTitle("Get directions with")
            .setItems(activity.mapApps) { _, which -> openDirections(which) }
            .show()
    }

    private fun openDirections(which: Int) {
        val url = when (which) {
            0 -> "https://www.google.com/maps/dir/?api=1&destination=" + Uri.encode(STADIUM)
            1 -> "https://citymapper.com/directions?endname=" + Uri.encode(STADIUM)
            else -> "https://m.uber.com/ul/?action=setPickup&dropoff[nickname]=" + Uri.encode(STADIUM)
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app or browser can open the link; the chooser simply closes.
        }
        AnalyticsEvents.trackStadiumLink(url)
    }

    companion object {
        private const val STADIUM = "Swansea.com Stadium"
    }
}
