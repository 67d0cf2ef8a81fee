package x5

import app.items.ActivityHolder
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item

/**
 * Navigation event (kind 117) that opens a news article.
 */
class ArticleNavigationPayload(@JvmField val article: Item?) : ActivityHolder(117)
