/*
 * Moves a NewsStoriesActivity's pager to the page after currentIndex and logs it, or finishes the
 * activity when there is no next page.
 */
package media.other.scafc.ui.news.news_stories;

import helpers.Analytics;

public final class NextArticleAction {

    public final NewsStoriesActivity activity;

    public NextArticleAction(final NewsStoriesActivity activity) {
        this.activity = activity;
    }
    /**
     * Moves to the next article, or closes the activity after the last one.
     */
    public final void goToNextArticle() {
        int nextIndex = activity.currentIndex + 1;
        // With 5 items and currentIndex 4, nextIndex 5 is not below 5, so the activity closes.
        if (nextIndex < activity.pagerAdapter.items.size()) {
            activity.viewPager.setCurrentItem(nextIndex);
            Analytics.getInstance(activity.activity).logEvent("News_Article_Action___Next_Article");
        } else {
            activity.finish();
        }
    }
}
