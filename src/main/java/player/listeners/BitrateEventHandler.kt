/*
 * Feeds player events into an AnalyticsPlayerAdapter, branching on id. With id 0 the event must be
 * a PlaybackInfoUpdated. It is logged, its bitrate and throughput are stored on the adapter, and a
 * readable quality label is written to rendition. Only then is the event passed to handleEvent, so
 * the handler sees the fresh values. Any other id refreshes the adapter's state first and then
 * forwards the event unchanged.
 */
package player.listeners

import android.text.TextUtils

import app.callbacks.PlayerEvent
import app.callbacks.PlayerEvents

import java.util.Locale

/**
 * Event listener that updates the analytics player adapter; [id] selects the handler.
 */
class BitrateEventHandler(val player: AnalyticsPlayerAdapter, val id: Int) : PlayerEvent.Listener {
    override fun onEvent(event: PlayerEvent) {
        when (id) {
            0 -> {
                // Any other event type throws ClassCastException, so id 0 must only be registered
                // for playback-info updates.
                val playbackEvent = event as PlayerEvents.PlaybackInfoUpdated;
                player.let {
                    AnalyticsPlayerAdapter.logEvent(playbackEvent)

                    val bitrateInfo = playbackEvent.playbackInfo;
                    it.lastBitrate = bitrateInfo.videoBitrate
                    it.lastThroughput = bitrateInfo.throughput

                    val b = it.lastBitrate.toDouble()
                    val w = bitrateInfo.width.toInt();
                    val h = bitrateInfo.height.toInt()

                    var qualityRes: String? = null
                    if (w > 0 && h > 0 || b > 0) {
                        val builder = StringBuilder("")
                        if (w > 0 && h > 0) {
                            builder.append(w.toString()).append("x").append(h.toString())
                            if (b > 0) {
                                builder.append("@")
                            }
                        }

                        if (b > 0) {
                            if (b < 1000.0) {
                                // Locale.US keeps the decimal separator a dot whatever the device
                                // locale.
                                builder.append(String.format(Locale.US, "%.0fbps", b))
                            } else if (b < 1000000.0) {
                                builder.append(String.format(Locale.US, "%.0fKbps", b / 1000.0))
                            } else {
                                builder.append(String.format(Locale.US, "%.2fMbps", b / 1000000.0))
                            }
                        }

                        qualityRes = builder.toString()
                        if (TextUtils.isEmpty(qualityRes)) {
                            qualityRes = it.rendition
                        }
                    }
                    it.rendition = qualityRes
                    it.handleEvent(playbackEvent)
                }
            }
            else -> {
                player.let {
                    it.refreshState()
                    it.handleEvent(event)
                }
            }

        }

    }
}
