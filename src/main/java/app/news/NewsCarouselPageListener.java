/*
 * Keeps the carousel activity's currentIndex equal to the page the ViewPager selects, which is the
 * index NextArticleClickListener reads to find the next page. Scroll and scroll-state callbacks do
 * nothing.
 */
package app.news;

import androidx.viewpager.widget.ViewPager;

import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity;

public final class NewsCarouselPageListener implements ViewPager.OnPageChangeListener {

    public final NewsCarouselActivity activity;

    public NewsCarouselPageListener(NewsCarouselActivity activity) {
        this.activity = activity;
    }

    @Override public final void onPageScrollStateChanged(final int state) {}

    @Override public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(final int position) {
        activity.currentIndex = position;
    }
}
