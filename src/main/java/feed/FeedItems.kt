package feed

import app.items.ActivityHolder

/**
 * Home timeline items built by ClubFeedCallback that have no list item class of their own.
 */
object FeedItems {
    /** An editorial card (type 604); payload is its fanhub.ConfigurationItem. */
    class EditorialItem(type: Int) : ActivityHolder(type) {
        @JvmField
        var payload: Any? = null
    }
}
