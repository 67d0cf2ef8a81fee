package app.items;

import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;

/**
 * A row holding one news article.
 */
public final class NewsFeedItem extends ActivityHolder {
    public NewsFeed data;

    public NewsFeedItem(int type) {
        super(type);
    }
}
