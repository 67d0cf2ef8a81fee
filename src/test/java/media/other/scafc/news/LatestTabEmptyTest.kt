package media.other.scafc.news

import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.news.NewsTestSupport.launchMain
import media.other.scafc.news.NewsTestSupport.texts
import media.other.scafc.news.NewsTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** J4: the latest tab's feeds that fail to load (404 from the content server) show their empty states. */
@RunWith(AppTestRunner::class)
class LatestTabEmptyTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun feedsThatFailToLoadShowTheEmptyStates() {
        // no timeline and no explore feed on the server: both answer 404
        val activity = launchMain()
        val empty = activity.findViewById<android.view.View>(R.id.empty_list_view)
        waitFor("the empty timeline") { empty.isShown }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 1
        waitFor("the empty categories") { "No categories available" in texts(activity) }
    }
}
