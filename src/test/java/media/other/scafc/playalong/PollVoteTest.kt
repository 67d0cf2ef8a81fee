/*
 * Checks the poll card at the head of the Latest tab's timeline. The fixture serves a timeline
 * with one poll and a vote store that already holds three votes for the first choice. The test
 * taps the second choice, waits for the percentages, counts that exactly one vote for it was
 * stored, and then launches the app again to see that the results show without a second vote. A
 * second test with no timeline expects the empty view and an adapter with no items.
 */
package media.other.scafc.playalong

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.MainListAdapter
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.news.NewsTestSupport
import media.other.swansealib.club_widgets.WbaPollCardElement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import media.other.scafc.playalong.PlayAlong.waitFor

/** J19: the Latest tab's poll card: its vote goes to the content server once; the card shows the percentages of its counts. */
@RunWith(AppTestRunner::class)
class PollVoteTest {
    @get:Rule
    val server = ContentServerFixture()

    /**
     * Poll 501 with choices 11 and 12, embedded as the content reference of the timeline item.
     */
    private val poll = """{"nid":501,"type":"cc_polls","title":"Player of the month?","field_cc_status":"active",
        "field_cc_polls_choices":[{"id":11,"type":"cc_polls_choice","field_cc_poll_label":"Ayew"},
        {"id":12,"type":"cc_polls_choice","field_cc_poll_label":"Cullen"}]}"""

    /**
     * The percentage label of one choice card; the `!!` fails the test if the card has no such
     * view.
     */
    private fun percent(card: WbaPollCardElement) = card.lv_vote_percentage!!.text.toString()

    @Test
    fun voteOnceThenPercentages() {
        server.put("api/v2/timeline.json", """[{"uuid":"p1","type":"cc_polls","field_cc_content_reference":$poll}]""")
        // Three earlier votes, all for choice 11; one more for choice 12 makes four, so choice 12
        // shows 1 of 4, 25%, and choice 11 shows 3 of 4, 75%.
        server.put("_store/poll_votes.json",
            """[{"pollid":501,"choice_id":11,"user_id":"a"},{"pollid":501,"choice_id":11,"user_id":"b"},
               {"pollid":501,"choice_id":11,"user_id":"c"}]""")
        val holder = showPoll()
        assertEquals("Player of the month?", (holder.title as TextView).text.toString())
        val cards = cardsOf(holder)
        assertEquals(listOf("Ayew", "Cullen"), cards.map { it.lv_title!!.text.toString() })

        // The click listener is only set once the card is ready, so tapping earlier would do
        // nothing.
        waitFor("vote listener") { shadowOf(cards[1]).onClickListener != null }
        cards[1].performClick()
        waitFor("results") { percent(cards[1]) == "25%" }
        assertEquals("75%", percent(cards[0]))
        val votes = server.stored("poll_votes.json")!!
        // The stored file is matched as text, with a space after the colon; exactly one match
        // means the tap stored a single vote.
        assertEquals(1, Regex("\"choice_id\": 12").findAll(votes).count())

        // shown again, the card keeps the user's vote: the results without a second vote
        val again = cardsOf(showPoll())
        waitFor("stored results") { percent(again[1]) == "25%" }
        assertEquals("75%", percent(again[0]))
        // Comparing the whole stored text proves that showing the poll again wrote no further
        // vote.
        assertEquals(votes, server.stored("poll_votes.json"))
    }

    @Test
    fun noPollsShowsTheTimelinesEmptyView() {
        val main = NewsTestSupport.launchMain()
        waitFor("empty view") { main.findViewById<View>(R.id.empty_list_view)?.visibility == View.VISIBLE }
        assertEquals(0, main.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
    }

    // the app started from the launcher: the poll card heads the Latest tab's timeline
    private fun showPoll(): MainListAdapter.PollHolder {
        val list = NewsTestSupport.launchMain().findViewById<RecyclerView>(R.id.list)
        waitFor("the poll card") { (list.adapter?.itemCount ?: 0) > 0 }
        // Without an explicit measure and layout the RecyclerView creates no view holders, so
        // position 0 would be null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0) as MainListAdapter.PollHolder
    }

    private fun cardsOf(holder: MainListAdapter.PollHolder) =
        (0 until holder.image.childCount).map { holder.image.getChildAt(it) as WbaPollCardElement }
}
