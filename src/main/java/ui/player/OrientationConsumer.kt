/*
 * Forwards each configuration change to the player fragment, switching fullscreen from the new
 * orientation alone.
 */
package ui.player

import android.content.res.Configuration

import androidx.core.util.Consumer

class OrientationConsumer(val fragment: CastConstants) : Consumer<Configuration> {
    override fun accept(value: Configuration) {
        val config = value
        val f = fragment
        // Any orientation other than landscape or portrait, such as undefined, matches neither
        // branch and leaves fullscreen as it was.
        when (config.orientation) {
            // Landscape enters fullscreen only outside picture-in-picture; portrait always exits
            // it.
            Configuration.ORIENTATION_LANDSCAPE -> if (!f.isInPictureInPicture) {
                f.enterFullscreen()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                f.exitFullscreen()
            }
        }

    }
}
