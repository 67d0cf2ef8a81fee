/*
 * Inflates a layout with the parent's context and layout params but does not attach it, leaving
 * that to the caller.
 */
package app.feed2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {
    @JvmStatic
    fun inflate2(parent: ViewGroup, layoutId: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return view
    }
}
