package ui.player

import android.content.res.Configuration

import androidx.core.util.Consumer

class OrientationConsumer(val fragment: CastConstants) : Consumer<Any> {
    override fun accept(value: Any) {
        val config = (value as Configuration)
        val f = fragment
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
