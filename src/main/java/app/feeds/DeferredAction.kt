package app.feeds

import android.view.View
import android.widget.Toast
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity

/**
 * Runnable whose action is picked by kind. target must match the kind; an unlisted kind does
 * nothing.
 */
class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (this.kind) {
            1 -> {
                val settings3 = target as LineupPredictionActivity
                Toast.makeText(settings3.applicationContext, "Error", Toast.LENGTH_LONG).show()
                // The toast always shows; the loading view is hidden only when predictionHelper is
                // set.
                if (settings3.predictionHelper != null) {
                    settings3.loadingView?.visibility = View.GONE
                }
                return
            }
            0 -> {
                (target as PlaybackSession).update()
                return
            }
            // The other kinds were library callbacks (kind 8: the left-out analytics player adapter's
            // startPlayback); they do nothing here.
            else -> {
                return
            }
        }
    }
}
