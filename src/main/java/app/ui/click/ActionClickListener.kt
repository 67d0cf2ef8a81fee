package app.ui.click

import android.view.View
import app.config.EnvironmentConfig
import app.news.stories.NewsStoriesFragment
import media.other.scafc.ui.notifications.NotificationPromptActivity
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/**
 * Click listener shared by several screens; kind picks the branch and the type target is cast
 * to, so a mismatched pair throws ClassCastException on click.
 */
class ActionClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Reset: both the content and the club API go back to production.
                val activity = target as TestingOptionsActivity
                activity.saveCmsEnvironment(EnvironmentConfig.EnvironmentType.Production)
                activity.saveApiEnvironment(EnvironmentConfig.EnvironmentType.Production)
            }
            1 -> {
                // Previous story: the page before the current one, when there is one.
                val activity = (target as NewsStoriesFragment).storiesAdapter?.activity ?: return
                val previous = activity.currentIndex - 1
                if (previous >= 0) {
                    activity.viewPager.setCurrentItem(previous)
                }
            }
            else -> {
                // "Not now" on the notification permission prompt closes it.
                (target as NotificationPromptActivity).finish()
            }
        }
    }
}
