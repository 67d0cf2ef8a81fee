package ui.adapters

import app.selection.ViewHelper
import app.ui2.LineupHelper
import com.streamamg.amg_playkit.AMGPlayKit
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity

/**
 * The type of target depends on kind. A mismatched pair throws ClassCastException when run.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val host = target as LineupPredictionActivity
                // The lineup view is hidden only while the binding is non-null.
                if (host.binding != null) {
                    LineupHelper.setVisible(host.lineupView, false)
                }
            }
            // Kind 1 was posted only by the Doris TV control view (left out of the build: it needs
            // a forked media3).
            2 -> (target as ViewHelper).refresh()
            // Kinds 3 to 7 and the default ran library internals (ContentLoadingProgressBar, Room's
            // QueryInterceptorStatement, Facebook's UserDataStore and DeviceAuthDialog, the player
            // control view's layout manager, a DRM session reference). Those libraries do that
            // work themselves; nothing in the app posts these kinds.
            8 -> {
                val s = target as AMGPlayKit
                s.controlsView.showControls(false)
            }
        }
    }
}
