package app.data

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed

/**
 * Maps the feeds a scoped repository loads to the list of their items, in feed order: a content
 * feed gives its feed items, anything else is kept as it is.
 */
object FeedItemsMapper : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val feeds = result as? List<*> ?: listOfNotNull(result)
        val items = ArrayList<Any?>(0)
        for (feed in feeds) {
            if (feed is ContentFeed) {
                feed.fieldCcFeedItems?.let { items.addAll(it) }
            } else if (feed != null) {
                items.add(feed)
            }
        }
        return items
    }
}
