// Stand-in for StreamAMG PlayKit (not served here): the player view. It wraps the Kaltura stand-in player: media are prepared and play/pause change state; nothing is streamed.
package com.streamamg.amg_playkit

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.kaltura.playkit.PKMediaConfig
import com.kaltura.playkit.PKMediaEntry
import com.kaltura.playkit.PKMediaFormat
import com.kaltura.playkit.PKMediaSource
import com.kaltura.playkit.PKPluginConfigs
import com.kaltura.playkit.PlayKitManager
import com.kaltura.playkit.Player
import com.streamamg.amg_playkit.analytics.AMGAnalyticsConfig
import com.streamamg.amg_playkit.constants.AMGAnalyticsService
import com.streamamg.amg_playkit.constants.AMGMediaFormat
import com.streamamg.amg_playkit.constants.AMGMediaType
import com.streamamg.amg_playkit.constants.AMGPlayKitPlayState
import com.streamamg.amg_playkit.constants.AMGPlayerState
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import com.streamamg.amg_playkit.interfaces.AMGPlayKitListener
import com.streamamg.amg_playkit.interfaces.AMGPlayerInterface
import com.streamamg.amg_playkit.models.AMGPlayKitStandardControlsConfigurationModel
import com.streamamg.amg_playkit.models.AMGPlayKitState
import com.streamamg.amg_playkit.playkitExtensions.FlavorAsset
import java.net.URL

class AMGPlayKit : LinearLayout, AMGPlayerInterface {
    var player: Player? = null
        private set
    lateinit var playerView: LinearLayout
    lateinit var controlsView: AMGPlayKitStandardControl
    lateinit var isLiveImageView: ImageView
    lateinit var logoImageView: ImageView
    var analyticsConfiguration = AMGAnalyticsConfig()
    var listener: AMGPlayKitListener? = null
    var listBitrate: List<FlavorAsset>? = mutableListOf()
    var currentPlayerState: AMGPlayerState = AMGPlayerState.Stopped
    var currentMediaType: AMGMediaType = AMGMediaType.VOD
        private set
    var isFullScreen = false
    var orientationActivity: Activity? = null
    var partnerId: Int = 0
        private set
    var usingStandardControls = false
        private set
    /** Stream address of the current media: server, partner, entry and session key. */
    var currentServerUrl: String? = null
        private set
    var currentEntryId: String? = null
        private set
    var currentKs: String? = null
        private set
    var adTagUrl: String? = null
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Makes the player and puts its view into playerView. Views the app has already set
     * (playerView, controlsView, isLiveImageView, logoImageView) are kept; missing ones are made.
     */
    fun createPlayer(context: Context, analytics: AMGAnalyticsConfig? = null) {
        analytics?.let { analyticsConfiguration = it }
        if (!this::playerView.isInitialized) {
            playerView = LinearLayout(context)
            addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (!this::controlsView.isInitialized) controlsView = AMGPlayKitStandardControl(context)
        if (!this::isLiveImageView.isInitialized) isLiveImageView = ImageView(context)
        if (!this::logoImageView.isInitialized) logoImageView = ImageView(context)
        controlsView.visibility = if (usingStandardControls) VISIBLE else GONE
        val plugins = PKPluginConfigs()
        when (analyticsConfiguration.analyticsService) {
            // No analytics plugin runs here, because loadPlayer only keeps these configs, so
            // nothing is reported to Kava or Youbora. The SDK's player loads these plugins and
            // reports playback through them.
            AMGAnalyticsService.AMGANALYTICS -> plugins.setPluginConfig("kava", analyticsConfiguration)
            AMGAnalyticsService.YOUBORA -> plugins.setPluginConfig("youbora", analyticsConfiguration.accountCode)
            else -> {}
        }
        plugins.setPluginConfig("ima", "")
        val created = PlayKitManager.loadPlayer(context, plugins)
        player = created
        playerView.addView(created.view)
        created.view.isClickable = false
        playerView.setOnClickListener {
            if (usingStandardControls) {
                controlsView.showControls(true)
                controlsView.toggleBitrateSelector(true)
            }
        }
    }

    fun destroyPlayer() {
        pause()
        if (this::playerView.isInitialized) playerView.removeAllViews()
        player?.destroy()
        player = null
        listener = null
    }

    fun setPlayKitListener(listener: AMGPlayKitListener) {
        this.listener = listener
    }

    fun addPartnerID(partnerId: Int) {
        this.partnerId = partnerId
    }

    /** Sets the IMA ad tag for the next media (no adverts are fetched here). */
    fun serveAdvert(adTagURL: String) {
        adTagUrl = adTagURL
        player?.updatePluginConfig("ima", adTagURL)
    }

    fun addStandardControl(config: AMGPlayKitStandardControlsConfigurationModel? = null) {
        usingStandardControls = true
        controlsView.player = this
        controlsView.visibility = VISIBLE
        controlsView.configureView(config ?: AMGPlayKitStandardControlsConfigurationModel())
    }

    fun loadMedia(serverUrl: String, entryID: String, ks: String? = null, title: String? = null, mediaType: AMGMediaType = AMGMediaType.VOD, startPosition: Long = -1) {
        if (partnerId <= 0) {
            print("Please provide a PartnerID with the request, add a default with 'addPartnerID(partnerID:Int)' or set a default in the initialiser")
            return
        }
        currentServerUrl = serverUrl
        currentEntryId = entryID
        currentKs = ks
        currentMediaType = mediaType
        val entry = PKMediaEntry()
        entry.id = entryID
        if (title != null) entry.name = title
        val source = PKMediaSource()
        source.id = entryID
        source.url = "$serverUrl/p/$partnerId/sp/${partnerId}00/playManifest/entryId/$entryID/format/applehttp/protocol/https/a.m3u8" +
            if (ks != null) "?ks=$ks" else ""
        source.mediaFormat = PKMediaFormat.hls
        entry.sources = listOf(source)
        entry.mediaType = if (mediaType == AMGMediaType.Live || mediaType == AMGMediaType.Live_Audio) PKMediaEntry.MediaEntryType.DvrLive else PKMediaEntry.MediaEntryType.Vod
        val config = PKMediaConfig()
        config.mediaEntry = entry
        if (startPosition >= 0) config.startPosition = startPosition / 1000
        val current = player ?: return
        current.prepare(config)
        controlsView.setMediaType(mediaType)
        if (mediaType != AMGMediaType.VOD) controlsView.setIsLive()
        currentPlayerState = AMGPlayerState.Loaded
        // Only load, play and stop events reach the listener here. Duration, error and bitrate
        // events are never sent, while the SDK passes those on from the stream's player.
        listener?.loadChangeStateOccurred(AMGPlayKitState(AMGPlayerState.Loaded))
        play()
    }

    /** Hands the cast address of the current media to completion, or null when none is loaded. */
    fun castingURL(format: AMGMediaFormat = AMGMediaFormat.HLS, completion: (URL?) -> Unit) {
        val server = currentServerUrl
        val entry = currentEntryId
        if (server.isNullOrEmpty() || entry == null) {
            completion(null)
            return
        }
        val ksPart = if (!currentKs.isNullOrEmpty()) "ks/$currentKs/" else ""
        val url = when (format) {
            AMGMediaFormat.HLS -> URL("$server/p/$partnerId/sp/0/playManifest/entryId/$entry/format/applehttp/${ksPart}protocol/https/manifest.m3u8")
            AMGMediaFormat.MP4 -> URL("$server/p/$partnerId/sp/0/playManifest/entryId/$entry/format/url/${ksPart}protocol/https/video/mp4")
        }
        completion(url)
    }

    /** Remembers the activity whose orientation follows the player; no sensor is read here. */
    fun initialiseSensor(activity: Activity, enable: Boolean) {
        orientationActivity = if (enable) activity else null
    }

    fun currentTime(): Long = player?.currentPosition ?: 0

    fun playerResume() {
        player?.onApplicationResumed()
    }

    fun playerPause() {
        player?.onApplicationPaused()
    }

    override fun play() {
        val current = player ?: return
        current.play()
        if (current.isPlaying) {
            currentPlayerState = AMGPlayerState.Playing
            controlsView.play()
            listener?.playEventOccurred(AMGPlayKitState(AMGPlayerState.Playing))
        }
    }

    override fun pause() {
        val current = player ?: return
        current.pause()
        currentPlayerState = AMGPlayerState.Pause
        if (this::controlsView.isInitialized) controlsView.pause()
        listener?.stopEventOccurred(AMGPlayKitState(AMGPlayerState.Pause))
    }

    override fun togglePlayback() {
        if (player?.isPlaying == true) pause() else play()
    }

    override fun scrub(position: Long) {
        player?.seekTo(position)
    }

    override fun skipForward() {
        player?.let { it.seekTo(it.currentPosition + 5000) }
    }

    override fun skipBackward() {
        player?.let { it.seekTo(it.currentPosition - 5000) }
    }

    override fun cancelTimer() {}

    override fun startControlVisibilityTimer() {}

    fun playState(): AMGPlayKitPlayState = when (player?.isPlaying) {
        true -> AMGPlayKitPlayState.playing
        false -> AMGPlayKitPlayState.paused
        null -> AMGPlayKitPlayState.idle
    }
}
