/*
 * A pager listener that, on each page selection, records the position as the activity's current
 * index and shows the story at that position.
 */
package app.news.stories;

import androidx.viewpager.widget.ViewPager;

import media.other.scafc.ui.news.news_stories.NewsStoriesActivity;

public final class NewsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final NewsStoriesActivity activity;

    public NewsPageChangeListener(NewsStoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // NextStoryClickListener adds one to currentIndex, so this must track the selected page.
        this.activity.currentIndex = position;
        this.activity.storiesState.showStory(position, this.activity.storyPageListener);
    }
}
