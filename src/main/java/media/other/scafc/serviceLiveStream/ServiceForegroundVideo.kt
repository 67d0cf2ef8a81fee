package media.other.scafc.serviceLiveStream

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import media.other.scafc.R

/**
 * Plays the match's live audio stream ("Listen Live") in the foreground: the stream URL comes in
 * the "Extra_url" extra (StreamingStatusBinder), and stopping the service stops the playback.
 */
class ServiceForegroundVideo : Service() {

    private var player: ExoPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForegroundService needs startForeground soon after, whatever the extras hold.
        startForeground(NOTIFICATION_ID, buildNotification())
        val url = intent?.getStringExtra("Extra_url")
        if (url != null) {
            play(url)
        }
        return START_NOT_STICKY
    }

    /** A new URL replaces the stream that is playing. */
    private fun play(url: String) {
        player?.release()
        player = ExoPlayer.Builder(this).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            playWhenReady = true
        }
    }

    private fun buildNotification(): android.app.Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.live_stream_channel), NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(getString(R.string.live_stream_playing))
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        const val CHANNEL_ID = "live_stream"
        const val NOTIFICATION_ID = 4101
    }
}
