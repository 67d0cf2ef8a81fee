/*
 * Adds to ExpiringCache a map of news category feeds, a lock object and two fixed key strings,
 * latest_content and news_content, for code using this repository.
 */
package app.callbacks3;

import android.content.Context;

import java.util.HashMap;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;

public class NewsRepository extends ExpiringCache {
    public final Object lock = new Object();
    public final String latestContentKey = "latest_content";
    public final String newsContentKey = "news_content";
    public final HashMap<String, NewsCategoryFeed> newsCategories = new HashMap<>(0);

    public NewsRepository(Context context) {
        super(context);
        // Further maps are allocated but never kept.
        new HashMap<>(0);
        new HashMap<>(0);
    }
}
