package ui.adapters

import app.ui2.LineupHelper
import com.streamamg.amg_playkit.AMGPlayKit
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity
/* Imports of the library-internal kinds below (not built):
import app.selection.ViewHelper
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import androidx.room.QueryInterceptorStatement
import com.alletec.doris.ui.ExoDorisPlayerTvControlView
import com.facebook.appevents.UserDataStore
import com.facebook.login.DeviceAuthDialog
import com.kaltura.android.exoplayer2.ui.DefaultTimeBar
import com.kaltura.android.exoplayer2.drm.b_2
import playerui.EventSink
*/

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
            /* Library internals merged into this class (the Doris TV control view's scrubber, a
               ViewHelper refresh, ContentLoadingProgressBar, Room's QueryInterceptorStatement,
               Facebook's UserDataStore and DeviceAuthDialog, the player control view's layout and a
               DRM session reference): the app never posts these kinds and their classes aren't
               served, so they are not built:
            1 -> (target as ExoDorisPlayerTvControlView).i.hideScrubber(false)
            2 -> (target as ViewHelper).refresh()
            3 -> ContentLoadingProgressBar.c(target as ContentLoadingProgressBar)
            4 -> QueryInterceptorStatement.f(target as QueryInterceptorStatement)
            5 -> UserDataStore.a(target as Bundle)
            6 -> DeviceAuthDialog.l(target as DeviceAuthDialog)
            7 -> {
                val sink = target as EventSink
                val minimalControls = sink.minimalControls
                if (minimalControls != null) {
                    // Minimal controls are visible only in minimal mode.
                    minimalControls.visibility = if (sink.minimalMode) View.VISIBLE else View.INVISIBLE
                }
                val timeBar = sink.timeBar
                if (timeBar != null) {
                    val layoutParams = timeBar.layoutParams as ViewGroup.MarginLayoutParams
                    val dimensionPixelSize = sink.controlView.resources.getDimensionPixelSize(2131165450)
                    // Minimal mode drops the bottom margin to 0. Otherwise the margin comes from
                    // the dimension resource, and reassigning layoutParams applies it.
                    layoutParams.bottomMargin = if (sink.minimalMode) 0 else dimensionPixelSize
                    timeBar.layoutParams = layoutParams
                    if (timeBar is DefaultTimeBar) {
                        val minimal = sink.minimalMode
                        val bounds = timeBar.c
                        // Each branch cancels a running animator before setting V and U, so the
                        // animation does not keep changing them. It then invalidates the bounds to
                        // redraw.
                        if (minimal) {
                            val animator = timeBar.T
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            timeBar.V = true
                            timeBar.U = 0.0f
                            timeBar.invalidate(bounds)
                        } else {
                            val state = sink.displayState
                            // State 1 sets U to 0, state 3 leaves the time bar untouched, and any
                            // other state sets U to 1.
                            if (state == 1) {
                                val animator = timeBar.T
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                timeBar.V = false
                                timeBar.U = 0.0f
                                timeBar.invalidate(bounds)
                            } else if (state != 3) {
                                val animator = timeBar.T
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                timeBar.V = false
                                timeBar.U = 1.0f
                                timeBar.invalidate(bounds)
                            }
                        }
                    }
                }
                // In minimal mode only views that hideInMinimalMode selects become invisible. All
                // others, and every view outside minimal mode, are made visible.
                for (view in sink.shownViews as ArrayList<View>) {
                    view.visibility =
                        if (sink.minimalMode && EventSink.hideInMinimalMode(view)) View.INVISIBLE else View.VISIBLE
                }
            }
            */
            8 -> {
                val s = target as AMGPlayKit
                s.controlsView.showControls(false)
            }
            /* (library internals, see above)
            else -> {
                val reference = target as b_2.d
                // f marks the entry done, so the callback runs at most once and the entry leaves B
                // only once. A null callback is skipped but the entry is still removed.
                if (!reference.f) {
                    val callback = reference.d
                    if (callback != null) callback.a(reference.c)
                    reference.`this$0`.B.remove(reference)
                    reference.f = true
                }
            }
            */
            else -> {}
        }
    }
}
