package media.other.scafc.ui.video

import android.os.Bundle
import ui.player.MediaPlayerActivity

/**
 * The app's video player screen: plays the entry named by the "entry_id" extra with the stream
 * session key of the "k-session" extra (VideoLaunchPresenter starts it so).
 */
class VideoPlayerCustomActivity : MediaPlayerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The player fragment reads these when MediaPlayerActivity.onCreate builds it.
        sessionKey = intent.getStringExtra("k-session")
        entryId = intent.getStringExtra("entry_id")
        videoTitle = intent.getStringExtra("video_title")
        thumbnailUrl = intent.getStringExtra("thumbnail_url")
        super.onCreate(savedInstanceState)
    }
}
