package app.callbacks2

import android.view.View
import app.funhub.FunHub

/**
 * The type of param0 depends on methodId. It is a String url for 0 and for the fallback, and a
 * VideoTile for 1. Any mismatch fails the cast on click.
 */
class ClickDispatcher(val methodId: Int, val obj: Any, val param0: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (methodId) {
            0 -> {
                val self = obj as GalleryAdapter
                val url = param0 as String
                self.listener?.onLinkClicked(url)
            }

            /* Library internals (the Doris player's playlist tile tap; the Doris UI is left out of the
               build), kept as written:
            1 -> {
                val self = obj as PlaylistAdapter
                val tile = param0 as VideoTile
                self.playlistView?.a(tile)
            }
            */

            else -> {
                val self = obj as FunHub
                val url = param0 as String
                self.openLink(url)
            }
        }
    }

}
