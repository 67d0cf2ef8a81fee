package media.other.scafc.ui.video

import android.os.Bundle
import media.other.scafc.R
import ui.player.MediaPlayerActivity

/**
 * The app's video player screen: plays the entry named by the "entry_id" extra with the stream
 * session key of the "k-session" extra (VideoLaunchPresenter starts it so), from the video
 * platform account of the resources (video_media_base, video_partner_id).
 */
class VideoPlayerCustomActivity : MediaPlayerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The player fragment reads these when MediaPlayerActivity.onCreate builds it.
        sessionKey = intent.getStringExtra("k-session")
        entryId = intent.getStringExtra("entry_id")
        videoTitle = intent.getStringExtra("video_title")
        thumbnailUrl = intent.getStringExtra("thumbnail_url")
        mediaBaseUrl = getString(R.string.video_media_base)
        partnerId = resources.getInteger(R.integer.video_partner_id)
        super.onCreate(savedInstanceState)
    }
}
