package app.feedstate

import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed

/** The category feed a category carousel row shows; null until the feed has loaded. */
class CategoryFeedState(@JvmField var categoryFeed: NewsCategoryFeed? = null)
