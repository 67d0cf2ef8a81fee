/*
 * Checks the live scores pager against a local content server. Each test serves one JSON match
 * feed per day, under a path built from that day's date range, and then launches MatchesActivity.
 * It finds a day's page by comparing each MatchesFragment's dateRange with the same range computed
 * here, so served paths and looked-up pages stay in step. What the pages render is read by walking
 * their view trees for text.
 */
package media.other.scafc.football

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bracket.NewsMapper
import app.source.DateFormatter
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.football.FootballTestSupport.waitFor
import media.other.scafc.ui.live_scores.MatchesActivity
import media.other.scafc.ui.live_scores.MatchesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LiveScoresTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own fixture and the
     * feeds it puts.
     */
    @get:Rule val server = ContentServerFixture()

    /**
     * Builds one match entry with status Fixture. "Z" is appended to the day, and the contestant
     * ids are the match id prefixed with h or a, so "m1" gives "hm1" and "am1" and no two matches
     * share a team id.
     */
    private fun match(id: String, day: String, home: String, away: String) = """
        {"matchInfo":{"id":"$id","date":"${day}Z","time":"15:00:00Z","competition":{"id":"c1","name":"League"},
         "tournamentCalendar":{"id":"t1","externalId":"t1","name":"2026/27"},
         "contestant":[{"id":"h$id","name":"$home","position":"home"},{"id":"a$id","name":"$away","position":"away"}]},
         "liveData":{"matchDetails":{"matchStatus":"Fixture"}}}"""

    /** The day's feed of the season-stats service (its path parameter is the day's date range). */
    private fun putDay(offset: Long, vararg matches: String) {
        // Offset 0 is today and -1 is yesterday. The range is computed with the same query helper
        // whose dateRange the pages carry.
        val range = NewsMapper.dateRangeQuery(DateFormatter.today().plusDays(offset)).dateRange
        // With no matches the feed is {"match":[]}, which is how an empty day is served.
        server.put("api/v2/season-stats/matches/$range.json", """{"match":[${matches.joinToString(",")}]}""")
    }

    /** NavigationActivity.onMatchClicked starts the live scores; today's page shows today's feed, an empty day its empty state. */
    @Test fun todaysPageShowsTodaysMatchesAndAnEmptyDayItsEmptyState() {
        // toLocalDate().toString() gives the ISO day, such as 2026-11-20, which match() turns into
        // the match date.
        val today = DateFormatter.today().toLocalDate().toString()
        putDay(0, match("m1", today, "Albion", "Rovers"), match("m2", today, "United", "City"))
        // Only today and yesterday are served; no other day's feed is put.
        putDay(-1)
        val activity = Robolectric.buildActivity(MatchesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MatchesActivity::class.java)).setup().get()
        // The pager is expected to hold 14 day pages.
        assertEquals(14, activity.pagerAdapter.count)
        // Pages are picked by their date range rather than by position in the fragment list.
        // first() throws if that day's fragment is not currently held by the fragment manager.
        val page = { offset: Long ->
            val range = NewsMapper.dateRangeQuery(DateFormatter.today().plusDays(offset)).dateRange
            activity.supportFragmentManager.fragments.filterIsInstance<MatchesFragment>().first { it.dateRange == range }
        }
        // "City" is the last team name in the feed, so seeing it means both matches are bound.
        waitFor("the day's matches", { texts(page(0).view!!) }) { "City" in texts(page(0).view!!) }
        // The filter drops times and other labels. The order checked is the competition header,
        // then each match's home team before its away team.
        assertEquals(listOf("League", "Albion", "Rovers", "United", "City"),
            texts(page(0).recyclerView).filter { it in listOf("League", "Albion", "Rovers", "United", "City") })
        assertEquals(View.GONE, page(0).emptyView.visibility)
        // Yesterday's page has to switch its empty view to VISIBLE after loading the empty feed.
        waitFor("the empty day", { texts(page(-1).view!!) }) { page(-1).emptyView.visibility == View.VISIBLE }
        assertTrue(texts(page(-1).recyclerView).isEmpty())
    }

    /**
     * Collects texts depth first, a view's own text before its children's. Empty TextViews are
     * skipped, and views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> {
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
