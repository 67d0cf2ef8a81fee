package layoutconfig

import android.content.res.Resources

/** Display facts the feed lists lay out with. */
object DisplayConfig {
    /** The current screen width in pixels (the list adapters size their cards from it). */
    @JvmStatic
    fun current(): Int = Resources.getSystem().displayMetrics.widthPixels
}
