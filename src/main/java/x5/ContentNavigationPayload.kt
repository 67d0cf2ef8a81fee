package x5

import app.items.ActivityHolder
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item

/**
 * Navigation event (kind 119) that opens a news content page: the loaded feed and, when known, the
 * news item (whose path alias opens the article).
 */
class ContentNavigationPayload(type: Int) : ActivityHolder(type) {
    @JvmField
    var feed: NewsFeed? = null

    @JvmField
    var content: Item? = null
}
