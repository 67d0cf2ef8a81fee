package app.feed2

import android.content.Context

/**
 * What a FeedAdapter's rows report taps to: listener (the hosting screen, e.g. a TargetingView) and
 * the binders of the row types (handlerCache).
 */
class TaxonomyItemListener(@JvmField val context: Context, @JvmField val listener: Any?) {
    @JvmField
    val handlerCache = HandlerCache(context)
}
