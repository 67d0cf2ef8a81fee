/*
 * On the first status update from the receiver, opens `ExpandedControlsActivity`, then unregisters
 * itself so later updates don't reopen it. It then finishes the player's host activity.
 */
package video.cast

import android.content.Intent

import androidx.core.content.ContextCompat

import com.google.android.gms.cast.framework.media.RemoteMediaClient

import othermedia.android.clubcastbase.ui.video.cast.ExpandedControlsActivity

class CastStatusCallback(val castSessionListener: CastSessionListener, val client: RemoteMediaClient):RemoteMediaClient.Callback()
{
    override fun onStatusUpdated() {
        val intent = Intent(castSessionListener.player.requireContext(), ExpandedControlsActivity::class.java)
        val context = castSessionListener.player.context
        ContextCompat.startActivity(context!!, intent, null)
        client.unregisterCallback(this)
        castSessionListener.player.hostActivity?.finish()
    }
}
