/*
 * Reacts to picture-in-picture and multi-window changes for the player screen; any non-zero type
 * takes the multi-window path. Entering picture-in-picture hides the surrounding video container
 * and the overlay, control and media route buttons. Leaving it forces portrait, shows the buttons
 * again and may report playback tracking. Both paths then reset the player's margins, and
 * multi-window changes go to a FragmentManager instead.
 */
package ui.player

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.RelativeLayout

import androidx.core.app.MultiWindowModeChangedInfo
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager

import config.PlayerConfig
import media.other.scafc.R
import tracking.PlaybackTracker
import app.util.views.ViewUtils

// 0 - PictureInPictureMode, 1 - MultiWindowMode
class ModeChangedConsumer<T : Any>(val fragment: Any, val type: Int) : Consumer<T> {
    override fun accept(value: T) {
        if (type == 0) {
            val fragment = fragment as CastConstants
            // value must be a PictureInPictureModeChangedInfo and fragment a CastConstants; a
            // mismatch throws ClassCastException.
            fragment.isInPictureInPicture = ((value as PictureInPictureModeChangedInfo)).isInPictureInPictureMode
            if (fragment.isInPictureInPicture) {
                fragment.videoContainer = null
                // Walks up from playerView's parent. At each RelativeLayout ancestor it searches
                // for ll_video_container, and the first match is remembered and hidden; if none is
                // found, videoContainer stays null. playerView must be non-null.
                var pi = fragment.playerView!!.parent
                while (pi != null) {
                    if (pi is RelativeLayout) {
                        val ch = pi.findViewById<View>(R.id.ll_video_container)
                        if (ch != null) {
                            fragment.videoContainer = ch
                            ch.visibility = View.GONE
                            break
                        }
                    }
                    pi = pi.parent
                }

                fragment.overlayIcon?.visibility = View.GONE
                fragment.controlIcon?.visibility = View.GONE
                fragment.mediaRouteButton?.visibility = View.GONE
                fragment.playKit.player?.view?.showVideoSurface()
            } else {
                fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                fragment.overlayIcon?.visibility = View.VISIBLE
                fragment.controlIcon?.visibility = View.VISIBLE
                fragment.mediaRouteButton?.visibility = View.VISIBLE
                fragment.playKit.player?.view?.showVideoSurface()
                // Tracking is reported with the fragment's uuid only when leaving
                // picture-in-picture and trackingEnabled is set.
                if (PlayerConfig.settings.trackingEnabled) {
                    PlaybackTracker.track(fragment.uuid)
                }
            }
            var rightMargin = 0
            var topMargin = 0
            // In picture-in-picture every margin is zero; otherwise the only non-zero value is
            // topMargin, 10dp converted by dpToPx.
            if (fragment.isInPictureInPicture) {
                ViewUtils.setMargins(fragment.playKit, 0, 0, rightMargin, topMargin)
            } else {
                rightMargin = ViewUtils.dpToPx(0F).toInt()
                topMargin = ViewUtils.dpToPx(10F).toInt()
                ViewUtils.setMargins(fragment.playKit, ViewUtils.dpToPx(0F).toInt(), rightMargin, ViewUtils.dpToPx(0F).toInt(), topMargin)
            }
        } else {
            // The fragment manager passes the new multi-window state on to its fragments.
            val manager = fragment as FragmentManager
            val info = value as MultiWindowModeChangedInfo
            for (child in manager.fragments) {
                child.onMultiWindowModeChanged(info.isInMultiWindowMode)
            }
        }
    }
}
