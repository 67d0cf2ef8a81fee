/*
 * Presents news stories as swipeable pages, one NewsStoriesFragment per page in a ViewPager, above
 * a Stories_bar. onCreate reads a category id and a news path from the intent. With a category, it
 * loads that category's cached feed into the adapter, sizes the bar to match and jumps to the page
 * for the path. With only a path, it shows a single page for that path. StoriesProgressController
 * is a shared instance, so its index, animators and bar are reset before the new stories are
 * bound. Every page fragment gets the same NextArticleAction and ReportSubscriber made in
 * onCreate.
 */
package media.other.scafc.ui.news.news_stories

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.callbacks3.NewsRepository
import app.data.ReportSubscriber
import app.data.ViewModelHolder
import app.lookup.NewsPathIndex
import app.news.stories.InitialPageRunnable
import app.news.stories.NewsPageChangeListener
import app.news.stories.NewsStoriesFragment
import app.tasks.DelayedRunnable
import app.ui2.StoriesProgressController
import media.other.scafc.R
import media.other.scafc.ui.settings.SettingsActivity
import media.other.swansealib.club_widgets.Stories_bar
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed

open class NewsStoriesActivity : AppCompatActivity() {
    lateinit var activity: NewsStoriesActivity
    lateinit var viewPager: ViewPager
    lateinit var storyPageListener: NextArticleAction
    lateinit var newsRepository: ViewModelHolder
    lateinit var storiesBar: Stories_bar
    lateinit var storiesState: StoriesProgressController

    /**
     * Both are overwritten from the launching intent and become null when that extra is absent.
     */
    var categoryId: String? = ""
    var newsPath: String? = ""
    lateinit var pagerAdapter: StoriesPagerAdapter
    lateinit var storyHelper: ReportSubscriber
    @JvmField var currentIndex = 0
    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories)
        activity = this
        newsRepository = ViewModelHolder.getInstance(this)
        storiesState = StoriesProgressController.getInstance()
        val intent: Intent = getIntent()
        categoryId = intent.getStringExtra("news_category_id")
        newsPath = intent.getStringExtra("news_path")
        intent.getStringExtra("news_activity_from")
        val items: ArrayList<Item> = ArrayList(0)
        pagerAdapter = StoriesPagerAdapter(getSupportFragmentManager(), items)
        viewPager = findViewById(R.id.container)
        viewPager.setAdapter(pagerAdapter)
        // This keeps two pages on each side of the current one alive, so neighbouring stories
        // exist before a swipe reaches them.
        viewPager.setOffscreenPageLimit(2)
        storyPageListener = NextArticleAction(this)
        val listener: ViewPager.OnPageChangeListener = NewsPageChangeListener(this)
        viewPager.addOnPageChangeListener(listener)
        storiesBar = findViewById(R.id.stories_bar)
        storiesState.currentIndex = 0
        storiesState.animators = HashMap(0)
        // The bar is set on the controller again only when a category feed with items is found
        // below.
        storiesState.storiesBar = null
        storyHelper = ReportSubscriber(this)
        if (categoryId != null && categoryId!!.isNotEmpty()) {
            val repository: NewsRepository = newsRepository.newsRepository
            // Only the single map lookup is held under repository.lock; the returned feed is used
            // after the lock is released.
            val catFeed: NewsCategoryFeed? = synchronized(repository.lock) {
                repository.newsCategories[categoryId]
            }
            if (catFeed != null && catFeed.items != null) {
                val catItems: List<Item> = catFeed.items
                val size: Int = catItems.size
                // The bar gets one segment per story, so a feed of 5 items gives a 5-segment bar.
                storiesBar.setBarsList(size)
                storiesState.storiesBar = storiesBar

                // The adapter's own list is cleared and refilled in place, and
                // notifyDataSetChanged then makes the ViewPager read the new count.
                pagerAdapter.items.clear()
                pagerAdapter.items.addAll(catItems)
                pagerAdapter.notifyDataSetChanged()
                val handler = Handler()
                // Handler() binds to the main looper here, so DelayedRunnable runs on the UI
                // thread about 400 ms after this call.
                handler.postDelayed(DelayedRunnable(this, 1), 400)
            }
            // This runs whether or not a feed was found. A result of -1 leaves the pager on its
            // first page, while a result of 2 opens the third story with no scroll animation.
            val ind: Int = NewsPathIndex.indexOfPath(newsPath, catFeed)
            if (ind != -1) {
                viewPager.setCurrentItem(ind, false)
            }
        } else if (newsPath != null) {
            val pathItems: ArrayList<Item> = ArrayList(0)
            val emptyItem = Item()
            val emptyPath = Path()
            emptyPath.alias = newsPath
            emptyItem.path = emptyPath
            pathItems.add(emptyItem)
            pagerAdapter.items.clear()
            pagerAdapter.items.addAll(pathItems)
            pagerAdapter.notifyDataSetChanged()
            val handler = Handler()
            handler.postDelayed(InitialPageRunnable(this), 400)
        }
    }

    @Override
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    @Override
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> finish()
            R.id.action_settings -> startActivity(Intent(this, SettingsActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a new fragment for each requested position from items. The constructor list is copied
     * into items, so the adapter reads only its own list afterwards.
     */
    inner class StoriesPagerAdapter(fm: FragmentManager, list: ArrayList<Item>) : FragmentPagerAdapter(fm) {
        @JvmField val items: ArrayList<Item> = ArrayList<Item>(0)

        override fun getCount(): Int {
            return items.size
        }

        @Override
        override fun getItem(position: Int): Fragment {
            val currentItem: Item? = items[position]
            // Falls back to an empty path when the item, its Path or its alias is missing.
            val currentPath = if (currentItem != null && currentItem.getPath() != null && currentItem.getPath().getAlias() != null) currentItem.getPath().getAlias() else ""
            val nextIndex = position + 1
            val nextItem: Item? = if (nextIndex < items.size) items[nextIndex] else null
            // The last page has no next item and gets the marker "none_1@". For example, with 3
            // items, position 2 receives it as next_news_path.
            val nextPath = if (nextItem != null && nextItem.getPath() != null && nextItem.getPath().getAlias() != null) nextItem.getPath().getAlias() else "none_1@"
            val newsFragment = NewsStoriesFragment()
            val args = Bundle()
            args.putString("news_path", currentPath)
            args.putInt("position", position)
            args.putString("next_news_path", nextPath)
            newsFragment.setArguments(args)
            // These two collaborators are assigned as fields rather than put in the Bundle, so
            // they are not part of the fragment's saved arguments.
            newsFragment.storiesAdapter = storyPageListener
            newsFragment.playerHost = storyHelper
            return newsFragment
        }

        init {
            items.clear()
            items.addAll(list)
        }
    }
}
