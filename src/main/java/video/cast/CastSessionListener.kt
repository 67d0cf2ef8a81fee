/*
 * Connects Cast session lifecycle events to the player passed in as `player`. Starting or resuming
 * a session stores it on the player and calls `onCastSessionChanged`. A fresh start also loads the
 * player's current content on the receiver, picking up at the local playback position, and
 * registers a `CastStatusCallback`. Ending a session restores the local player view and hides the
 * cast controls. The other lifecycle callbacks do nothing.
 */
package video.cast

import android.net.Uri
import android.view.View

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage

import ui.player.CastConstants

class CastSessionListener(val player: CastConstants ):SessionManagerListener<CastSession> {
    override fun onSessionSuspended(castSession: CastSession, i: Int) {

    }

    override fun onSessionResumeFailed(castSession: CastSession, i: Int) {

    }

    override fun onSessionResuming(castSession: CastSession, s: String) {

    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        // Identity check: a late end event for an older session must not clear a newer session
        // that is already stored.
        if(session === player.castSession){
            player.castSession = null
        }
        player.playerView().visibility = View.VISIBLE
        player.castControls?.visibility = View.GONE
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        player.castSession = session
        player.onCastSessionChanged()
    }

    override fun onSessionEnding(castSession: CastSession) {
    }

    override fun onSessionStarting(castSession: CastSession) {
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        player.castSession = session
        player.onCastSessionChanged()
        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        mediaMetadata.putString(MediaMetadata.KEY_TITLE,player.title ?: "" )
        // A null image URL becomes an empty-string URI rather than skipping the image.
        mediaMetadata.addImage(WebImage(Uri.parse(player.imageUrl ?: "")))

        val mediaInfo = MediaInfo.Builder(player.contentId)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/mp4")
            .setMetadata(mediaMetadata)
            .build()

        // This reads back the session stored at the start of this method, so the client belongs to
        // the new session.
        val client = player.castSession?.remoteMediaClient

        // The callback is registered before `load`, so the status update that follows the load
        // reaches it.
        client?.registerCallback(CastStatusCallback(this,client))
        if (client != null) {
            val builder = MediaLoadRequestData.Builder().setMediaInfo(mediaInfo)
            // The receiver continues from the local player's position, in milliseconds, or from 0
            // when the view has no player.
            val duration: Long = player.playerView().player?.currentPosition ?: 0L
            builder.setCurrentTime(duration)
            client.load(builder.build())
        }

    }

    override fun onSessionStartFailed(castSession: CastSession, error: Int) {

    }

}
