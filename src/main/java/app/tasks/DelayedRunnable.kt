package app.tasks

import media.other.scafc.ui.news.news_stories.NewsStoriesActivity

/**
 * Runs shortly after a category's stories are put in the pager ([kind] 1): the story on the page
 * the pager opened at starts playing and becomes the current one.
 */
class DelayedRunnable(private val activity: NewsStoriesActivity, val kind: Int) : Runnable {
    override fun run() {
        val position = activity.viewPager.currentItem
        activity.currentIndex = position
        activity.storiesState.showStory(position, activity.storyPageListener)
    }
}
