/*
 * Moves the news carousel forward one page when the next-article control is clicked. It reads the
 * currentIndex that NewsCarouselPageListener keeps and logs an analytics event for each move it
 * makes.
 */
package app.news;

import android.view.View;

import helpers.Analytics;

import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity;
import media.other.scafc.ui.news.news_carousel.NewsCarouselHelper;

public final class NextArticleClickListener implements View.OnClickListener {

    public final NewsArticleFragment host;

    public NextArticleClickListener(final NewsArticleFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {
        final NewsCarouselHelper carousel = host.carouselAdapter;
        if (carousel != null) {
            final NewsCarouselActivity navigationEndAction = carousel.activity;
            final int nextIndex = navigationEndAction.currentIndex + 1;
            // On the last page nothing happens: with 5 items and currentIndex 4, nextIndex 5 fails
            // this check, so the page stays and no event is logged. A null carouselAdapter
            // likewise makes the click do nothing.
            if (nextIndex < navigationEndAction.pagerAdapter.items.size()) {
                navigationEndAction.viewPager.setCurrentItem(nextIndex);
                Analytics analytics = Analytics.getInstance(navigationEndAction.activity);
                analytics.logEvent("News_Article_Action___Next_Article");
            }
        }
    }
}
