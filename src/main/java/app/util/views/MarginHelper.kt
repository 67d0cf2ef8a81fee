package app.util.views

import android.view.View
import android.view.ViewGroup

/** Sizes a progress dot: its width and the gap after it (pixels). */
object MarginHelper {
    @JvmStatic
    fun setMarginPair(view: View, width: Int, endMargin: Int) {
        val params = view.layoutParams ?: return
        params.width = width
        if (params is ViewGroup.MarginLayoutParams) {
            params.marginEnd = endMargin
        }
        view.layoutParams = params
    }
}
