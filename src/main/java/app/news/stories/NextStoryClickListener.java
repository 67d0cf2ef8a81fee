package app.news.stories;

import android.view.View;

import media.other.scafc.ui.news.news_stories.NewsStoriesActivity;

public final class NextStoryClickListener implements View.OnClickListener {
    public final NewsStoriesFragment fragment;

    public NextStoryClickListener(NewsStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsStoriesActivity activity = this.fragment.storiesAdapter.activity;
        // The target is the page after currentIndex, and it is applied only when it is below the
        // adapter's item count.
        int i = activity.currentIndex + 1;
        if (i < activity.pagerAdapter.items.size()) {
            activity.viewPager.setCurrentItem(i);
        }
    }
}
