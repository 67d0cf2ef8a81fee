/*
 * A runnable that shows story index 0 through the activity's stories state, with the activity's
 * story page listener as the callback.
 */
package app.news.stories;

import media.other.scafc.ui.news.news_stories.NewsStoriesActivity;

public final class InitialPageRunnable implements Runnable {
    public final NewsStoriesActivity activity;

    public InitialPageRunnable(NewsStoriesActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.storiesState.showStory(0, this.activity.storyPageListener);
    }
}
