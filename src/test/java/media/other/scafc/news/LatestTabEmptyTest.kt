package media.other.scafc.news

import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.news.NewsTestSupport.launchMain
import media.other.scafc.news.NewsTestSupport.texts
import media.other.scafc.news.NewsTestSupport.waitFor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** J4: the latest tab's feeds that fail to load (404 from the content server) show their empty states; a pull to refresh loads the timeline again. */
@RunWith(AppTestRunner::class)
class LatestTabEmptyTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun feedsThatFailToLoadShowTheEmptyStatesThenRefresh() {
        // no timeline and no explore feed on the server: both answer 404
        val activity = launchMain()
        val empty = activity.findViewById<android.view.View>(R.id.empty_list_view)
        waitFor("the empty timeline") { empty.isShown }
        val list = activity.findViewById<RecyclerView>(R.id.list)
        assertEquals(0, list.adapter!!.itemCount)

        // the feed is there now: pulling to refresh loads it (a pull within 12 s of the last fetch
        // reads only the stored timeline, the next one fetches again)
        server.put("api/v2/timeline.json", """[{"uuid":"u1","type":"article","field_cc_content_reference":{"nid":1,
            "type":"article","title":"Back in training","field_promote_on_app":false,"path":{"alias":"/news/training"}}}]""")
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val onRefresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener
        onRefresh.onRefresh()
        onRefresh.onRefresh()
        waitFor("the refreshed timeline") { "Back in training" in texts(list) }
        assertFalse(empty.isShown)
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 1
        waitFor("the empty categories") { "No categories available" in texts(activity) }
    }
}
