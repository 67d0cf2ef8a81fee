package othermedia.android.clubcastbase.ui.video.cast

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * Full-screen controls for the video being cast; opened by CastStatusCallback once the receiver
 * reports status, and named in CastOptionsProvider as the expanded controller.
 */
class ExpandedControlsActivity : ExpandedControllerActivity()
