package app.lookup

import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed

/** Finds the article a news path names within a category feed. */
object NewsPathIndex {
    /**
     * The position of the first item whose path alias equals [path], or -1 when the feed, its
     * items or the path are missing or no item matches.
     */
    @JvmStatic
    fun indexOfPath(path: String?, feed: NewsCategoryFeed?): Int {
        if (path == null) return -1
        val items = feed?.items ?: return -1
        return items.indexOfFirst { it?.path?.alias == path }
    }
}
