/*
 * Routes content-list navigation events by numeric type; an article event whose path alias is
 * non-empty opens the news carousel on the fragment with an empty second argument.
 */
package app.news.stories;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;

import app.content.ContentListListener;

import app.items.ActivityHolder;

import x5.ArticleNavigationPayload;
import x5.NewsNavigationPayload;

public final class NewsEventListener implements ContentListListener {
    public final NewsStoriesFragment fragment;

    public NewsEventListener(NewsStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.content.ContentListListener
    public final void handleNavigation(ActivityHolder event) {
        int i = event.type();
        // For type 117, a null path or a null or empty alias drops the event without any action.
        if (i == 117) {
            Item item = ((ArticleNavigationPayload) event).article;
            if (item.getPath() != null && item.getPath().getAlias() != null && !item.getPath().getAlias().isEmpty()) {
                this.fragment.openNewsCarousel(item.getPath().getAlias(), "");
                return;
            }
            return;
        }
        if (i == 118) {
            NewsNavigationPayload newsNavigationPayload = (NewsNavigationPayload) event;
            throw null;
        }
    }
}
