package app.media.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Small static helpers the screens share: a one-entry Bundle for analytics events and a layout
 * inflated for a list row.
 */
object BundleFactory {

    /** A Bundle holding the single string value under key. */
    @JvmStatic
    fun createBundle(key: String, value: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    /** Inflates layoutId with parent's context into root. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
    }
}
