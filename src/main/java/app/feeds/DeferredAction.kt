package app.feeds

import android.view.View
import android.widget.Toast
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource
import androidx.paging.RxPagedListBuilder
import androidx.room.QueryInterceptorStatement
import app.player.PlayerFeedActivity
import app.rive.runtime.kotlin.renderers.Renderer
import app.ui2.ViewUtils
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
*/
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
            /* Not built, kept as first written: kind 8 is the left-out analytics player adapter's
               startPlayback (library internals; PlayerFeedActivity is not in the app):
            8 -> {
                (target as PlayerFeedActivity).startPlayback()
                return
            }
            */
            // The other kinds were library callbacks; they do nothing here.
            else -> {
                return
            }
        }
    }
}
