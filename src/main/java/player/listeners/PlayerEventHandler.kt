/*
 * Handles three unrelated player events, picked by id, with owner cast to the type each branch
 * needs. Id 0 copies the languages of the default audio and text tracks into the analytics plugin
 * options. Id 1 pushes a new duration to an AMGPlayKit and reports it as loaded. Any other id
 * samples the current player position into an AdsController.
 */
package player.listeners

import ads.AdsController

import app.callbacks.PlayerEvent
import app.callbacks.PlayerEvents
import app.feeds.AudioTrack
import app.model2.TextTrack

import com.streamamg.amg_playkit.AMGPlayKit

import models.PlayerState
import models.PlayerStateEvent

/**
 * Event listener that runs one of several handlers, selected by [id].
 */
class PlayerEventHandler(val owner: Any, val id: Int) : PlayerEvent.Listener {
    override fun onEvent(event: PlayerEvent) {
        when (id) {
            0 -> {
                (owner as AnalyticsLoader).let {
                    val t = event as PlayerEvents.TracksAvailable
                    it.plugin?.options?.let { params ->
                        t.tracksInfo?.let { tracksInfo ->
                            if (tracksInfo.defaultAudioTrackIndex < tracksInfo.audioTracks.size) {
                                if (tracksInfo.audioTracks[tracksInfo.defaultAudioTrackIndex] != null) {
                                    params.contentLanguage = (tracksInfo.audioTracks[tracksInfo.defaultAudioTrackIndex] as AudioTrack).language
                                }
                            }

                            if (tracksInfo.defaultTextTrackIndex < tracksInfo.textTracks.size) {
                                if (tracksInfo.textTracks[tracksInfo.defaultTextTrackIndex] != null) {
                                    params.contentSubtitles = (tracksInfo.textTracks[tracksInfo.defaultTextTrackIndex] as TextTrack).language
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                (owner as AMGPlayKit).let {
                    val durationEvent = event as PlayerEvents.DurationChanged
                    val duration = durationEvent.duration
                    it.x?.setDuration(duration)
                    val state = PlayerState.Loaded
                    // The state is stored before the listener is called, so a listener that reads
                    // it back already sees Loaded.
                    it.setCurrentPlayerState(state)
                    it.getListener()?.loadStateChanged(PlayerStateEvent(state, duration))
                }
            }
            else -> {
                (owner as AdsController).let {
                    // player must be non-null here, or the !! throws.
                    it.playerPosition = it.player!!.getCurrentPosition()
                    if (it.isAdEnabled == null || it.isAdEnabled!!) {
                        if (it.adSession != null) {
                            System.currentTimeMillis()
                        }
                    }
                }
            }
        }
    }
}
