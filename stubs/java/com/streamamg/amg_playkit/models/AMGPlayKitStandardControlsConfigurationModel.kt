// Stand-in for StreamAMG PlayKit (not served here): settings of the standard controls.
package com.streamamg.amg_playkit.models

import com.streamamg.amg_playkit.constants.AMGControlPosition

data class AMGPlayKitStandardControlsConfigurationModel(
    var fadeInTogglesPausePlay: Boolean = false,
    var fadeInTime: Long = 0,
    var fadeOutTime: Long = 0,
    var fadeOutAfter: Long = 5000,
    var slideBarPosition: AMGControlPosition = AMGControlPosition.bottom,
    var trackTimeShowing: Boolean = false,
    var currentTimeShowing: Boolean = false,
    var skipForwardTime: Long = 5000,
    var skipBackwardTime: Long = 5000,
    var hideFullscreen: Boolean = false,
    var hideFullscreenOnFS: Boolean = false,
    var isLiveImage: Int = 0,
    var logoImage: Int = 0,
    var playImage: Int = 0,
    var pauseImage: Int = 0,
    var skipForwardImage: Int = 0,
    var skipBackwardImage: Int = 0,
    var fullScreenImage: Int = 0,
    var minimiseImage: Int = 0,
    var scrubBarLiveColour: Int = 0,
    var scrubBarVODColour: Int = 0,
    var bitrateSelector: Boolean = false
)
