/*
 * Holds the carousel activity so that article pages can reach it.
 */
package media.other.scafc.ui.news.news_carousel;

public final class NewsCarouselHelper {

    // the activity hosting the carousel.
    public final NewsCarouselActivity activity;

    public NewsCarouselHelper(final NewsCarouselActivity activity) {
        this.activity = activity;
    }

}
