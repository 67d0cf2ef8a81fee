// Stand-in for StreamAMG PlayKit (not served here): the standard overlay controls: a play/pause toggle over the player, shown or hidden.
package com.streamamg.amg_playkit.controls

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.streamamg.amg_playkit.constants.AMGMediaType
import com.streamamg.amg_playkit.interfaces.AMGPlayerInterface
import com.streamamg.amg_playkit.models.AMGPlayKitStandardControlsConfigurationModel

class AMGPlayKitStandardControl : LinearLayout {
    var player: AMGPlayerInterface? = null
    var mediaType: AMGMediaType = AMGMediaType.VOD
        private set
    var isLive = false
        private set
    var configuration = AMGPlayKitStandardControlsConfigurationModel()
        private set
    val playPauseButton: Button
    val bitrateSelectorView: View
    var mediaLength: Long = 0
        private set
    var playHead: Long = 0
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
        playPauseButton = Button(context)
        playPauseButton.text = "Play"
        playPauseButton.setOnClickListener { player?.togglePlayback() }
        addView(playPauseButton)
        bitrateSelectorView = LinearLayout(context)
        bitrateSelectorView.visibility = View.GONE
        addView(bitrateSelectorView)
    }

    /**
     * Stored only: no image, colour or fade setting is applied here, unlike the SDK's controls.
     */
    fun configureView(config: AMGPlayKitStandardControlsConfigurationModel) {
        configuration = config
    }

    fun setMediaType(type: AMGMediaType) {
        mediaType = type
    }

    fun setIsLive() {
        isLive = true
    }

    fun setIsVOD() {
        isLive = false
    }

    fun showControls(shouldShow: Boolean) {
        visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun toggleBitrateSelector(hide: Boolean) {
        bitrateSelectorView.visibility = if (hide || !configuration.bitrateSelector) View.GONE else View.VISIBLE
    }

    fun play() {
        playPauseButton.text = "Pause"
    }

    fun pause() {
        playPauseButton.text = "Play"
    }

    /**
     * Only stored: no scrub bar is drawn here, while the SDK's controls move a scrub bar with it.
     */
    fun changePlayHead(position: Long) {
        playHead = position
    }

    fun changeMediaLength(length: Long) {
        mediaLength = length
    }
}
