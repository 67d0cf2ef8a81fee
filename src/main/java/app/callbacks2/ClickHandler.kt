/*
 * Click listener that routes by methodId: 0 sends the url to the gallery adapter's optional link
 * listener, and any other id opens it through FunHub.
 */
package app.callbacks2

import android.view.View
import app.funhub.FunHub

class ClickHandler(val methodId: Int, val obj: Any, val url: String) : View.OnClickListener {

    override fun onClick(view: View) = when (methodId) {
        0 -> {
            val self = obj as GalleryAdapter
            self.listener?.onLinkClicked(url)
            Unit
        }
        else -> {
            val self = obj as FunHub
            self.openLink(url)
            Unit
        }
    }

}
