/*
 * Reacts to navigation events from an article's content list. An event of type 117 opens the
 * linked article in the host fragment, with an empty second argument, but only when the article's
 * path alias is non-null and non-empty.
 */
package app.news;

import app.content.ContentListListener;
import app.items.ActivityHolder;
import x5.ArticleNavigationPayload;
import x5.NewsNavigationPayload;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item;

public final class NewsItemEventListener implements ContentListListener {
    public final NewsArticleFragment host;

    public NewsItemEventListener(final NewsArticleFragment host) {
        this.host = host;
    }

    @Override
    public final void handleNavigation(final ActivityHolder event) {
        final int eventKind = event.type();
        // Type 117 events are cast to ArticleNavigationPayload, so the type number must match that
        // payload class.
        if (eventKind == 117) {
            final Item item = ((ArticleNavigationPayload) event).article;
            if (item.getPath() != null && item.getPath().getAlias() != null && !item.getPath().getAlias().isEmpty()) {
                host.openNewsArticle(item.getPath().getAlias(), "");
            }
        } else if (eventKind == 118) {
            final NewsNavigationPayload payload = (NewsNavigationPayload) event;
            throw null;
        }
    }
}
