/*
 * Checks the latest tab's timeline. Three article entries are served in order, and the rendered
 * list must show their titles in that order with the advertisement card among them.
 */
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

/** J4: the latest tab's timeline, fed from the content server's timeline feed. */
@RunWith(AppTestRunner::class)
class LatestTabTest {
    @get:Rule
    val server = ContentServerFixture()

    /**
     * One timeline entry. Its uuid and alias are derived from nid, so nid 2 gives "u2" and
     * "/news/2".
     */
    private fun article(nid: Int, title: String) =
        """{"uuid":"u$nid","type":"article","field_cc_content_reference":{"nid":$nid,"type":"article","title":"$title",
           "field_promote_on_app":false,"path":{"alias":"/news/$nid"}}}"""

    @Test
    fun timelineCardsInOrderWithTheAdCard() {
        server.put("api/v2/timeline.json",
            "[" + listOf(article(1, "Season tickets on sale"), article(2, "Cup draw made"), article(3, "New signing")).joinToString() + "]")
        val activity = launchMain()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        waitFor("the timeline") { (list.adapter?.itemCount ?: 0) > 0 }
        // the ad card follows the entry at index 1
        assertEquals(listOf("Season tickets on sale", "Cup draw made", "Advertisement", "New signing"), texts(list))
    }
}
