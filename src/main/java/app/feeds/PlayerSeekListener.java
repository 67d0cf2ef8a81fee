/*
 * Turns a platform MediaPlayer seek-complete callback into events on the wrapped VideoPlayer. When
 * the seek lands before the end of the media, it emits CAN_PLAY, sets the status to READY, and
 * emits PLAYING if playback is already running.
 */
package app.feeds;

import android.media.MediaPlayer;

import app.callbacks.PlayerEvents;
import app.callbacks.PlayerStatus;

import java.util.Objects;

public final class PlayerSeekListener implements MediaPlayer.OnSeekCompleteListener {
    public final VideoPlayer player;

    public PlayerSeekListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        VideoPlayer videoPlayer = this.player;
        Objects.requireNonNull(videoPlayer);
        VideoPlayer.log.info("onSeekComplete");
        // A seek at or past the duration emits nothing and leaves the status unchanged.
        if (videoPlayer.getCurrentPosition() < videoPlayer.getDuration()) {
            videoPlayer.emit(PlayerEvents.Type.CAN_PLAY);
            videoPlayer.setStatus(PlayerStatus.READY);
            // Here player is the MediaPlayer argument, which shadows the field, so PLAYING follows
            // the platform player's state.
            if (player.isPlaying()) {
                videoPlayer.emit(PlayerEvents.Type.PLAYING);
            }
        }
    }
}
