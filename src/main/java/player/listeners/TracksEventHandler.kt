/*
 * Reacts to track events. Id 0 copies a changed audio track's language into the analytics plugin
 * options. Any other id lists every available track on an AMGPlayKit and hands the list to its
 * listener.
 */
package player.listeners

import app.callbacks.PlayerEvent
import app.callbacks.PlayerEvents

import com.streamamg.amg_playkit.AMGPlayKit

import models.TrackType

/**
 * Event listener that runs one of several track handlers, selected by [id].
 */
class TracksEventHandler(val owner: Any, val id: Int) : PlayerEvent.Listener {
    override fun onEvent(event: PlayerEvent) {
        when(id){
            0 -> {
                // If plugin or options is null, the language change is dropped.
                val audioEvent = event as PlayerEvents.AudioTrackChanged
                (owner as AnalyticsLoader).plugin?.options?.contentLanguage = audioEvent.audioTrack.language
            }
            else -> {
                (owner as AMGPlayKit).let {
                    // The cast accepts null, but the !! below then throws for a null event.
                    event as PlayerEvents.TracksAvailable?
                    val tracksList = ArrayList<Pair<String, TrackType>>()
                    //add video tracks
                    val videoTracks = event!!.tracksInfo.videoTracks.map { Pair(it.uniqueId, TrackType.VIDEO) }
                    // The list keeps this order: videos, then texts, audios and images. With two
                    // video tracks, one text and one audio track and no images, the listener gets
                    // four pairs: VIDEO, VIDEO, TEXT, AUDIO.
                    tracksList.addAll(videoTracks)
                    //add subtitle tracks
                    val textTracks = event.tracksInfo.textTracks.map { Pair(it.uniqueId, TrackType.TEXT) }
                    tracksList.addAll(textTracks)
                    //add audio tracks
                    val audioTracks = event.tracksInfo.audioTracks.map { Pair(it.uniqueId, TrackType.AUDIO) }
                    tracksList.addAll(audioTracks)
                    //add image tracks
                    val imageTracks = event.tracksInfo.imageTracks.map { Pair(it.uniqueId, TrackType.IMAGE) }
                    tracksList.addAll(imageTracks)

                    it.getListener()?.tracksAvailable(tracksList)
                }
            }
        }
    }
}
