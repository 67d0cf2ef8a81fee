package x5

import app.items.ActivityHolder
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsFeed

/**
 * Navigation event (kind 119) that opens a news content page.
 */
class ContentNavigationPayload(type: Int) : ActivityHolder(type) {
    @JvmField
    var content: NewsFeed? = null
}
