package app.analytics2

import android.content.Context
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * A player screen that ReportManager covers with an overlay while the player buffers: the views
 * it finds around the player view are kept here.
 */
interface PlayerOverlayFragment {
    /** True while the overlay is shown; ReportManager rebuilds the overlay only while it is false. */
    val overlayShown: Boolean
    val playerView: View?
    var rootLayout: View?
    var overlayParent: ViewParent?
    var overlayLayout: LinearLayout?
    var playerFrame: FrameLayout?

    fun requireContext(): Context
}
