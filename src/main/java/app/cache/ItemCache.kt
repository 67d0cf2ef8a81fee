package app.cache

/**
 * The list a CueTimeline built for a screen collects its loaded items in.
 */
class ItemCache : ArrayList<Any?>()
