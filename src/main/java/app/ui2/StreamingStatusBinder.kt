/*
 * Toggles a live stream and its list-row display. renderState reads whether the streaming service
 * is running, does the opposite by stopping or starting the foreground service, and leaves the row
 * showing the new state. iw_equalizer is late-initialized and must be assigned before the first
 * renderState call. While streamUrl is null, the row still switches to the playing look but no
 * service is started.
 */
package app.ui2

import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import app.content.MainListAdapter
import app.services.ServiceChecker
import app.util.views.ViewUtils
import media.other.scafc.R
import media.other.scafc.serviceLiveStream.ServiceForegroundVideo

class StreamingStatusBinder(context: Context) {
    lateinit var iw_equalizer: ImageView

    init {
        AnimatorSet()
    }

    val player: ServiceChecker = ServiceChecker.getInstance(context)
    var equalizerAnimation: AnimationDrawable? = null
    val playingColor = getColor(context, R.color.primary)
    var streamUrl: String? = null

    /**
     * The label describes the state after the action: a running stream is stopped and the label
     * reads "Listen Live", otherwise the stream is started and it reads "Now Playing".
     */
    fun renderState(holder: MainListAdapter.StreamingHolder) {
        val isPlaying = player.isServiceRunning()
        val context = player.context

        val presetColor = playingColor
        val actionLabel = holder.statusLabel
        val launchImage = holder.awayIcon

        if (isPlaying) {
            ViewUtils.setVectorImage(launchImage, R.drawable.volume_mute, presetColor)
            if (context != null) {
                context.stopService(Intent(context, ServiceForegroundVideo::class.java))
            }
            equalizerAnimation?.stop()

            iw_equalizer.setBackgroundResource(0)
            ViewUtils.setVectorImage(iw_equalizer, R.drawable.stream_playstate_fill, null)
            actionLabel.setText("Listen Live")
        }
        else {
            iw_equalizer.setBackgroundResource(R.drawable.equalizer_icon_list)
            val albumArt = iw_equalizer.getBackground()
            // The cast needs equalizer_icon_list to be an animation-list, and the reference is
            // kept so that the stop branch can halt it later.
            equalizerAnimation = albumArt as AnimationDrawable
            equalizerAnimation?.start()

            streamUrl?.let { streamUrl ->
                context?.let { context ->
                    val svc = Intent(context, ServiceForegroundVideo::class.java).apply {
                        putExtra("Extra_url", streamUrl)
                    }
                    // On newer Android versions this starts a foreground service, which must then
                    // call startForeground promptly.
                    ContextCompat.startForegroundService(context, svc)
                }
            }
            ViewUtils.setVectorImage(launchImage, R.drawable.vector_volume_dim, presetColor)
            actionLabel.setText("Now Playing")
        }
    }
}
