/*
 * Serves one match for today's date range, in period 2 with a length of 50 minutes, and opens
 * MatchesActivity. The test takes the MatchesFragment whose dateRange matches, waits until its
 * view shows the away team, and then checks the clock text in the recycler view.
 */
package media.other.scafc.football

import android.content.Intent
import app.bracket.NewsMapper
import app.source.DateFormatter
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.football.FootballTestSupport.texts
import media.other.scafc.football.FootballTestSupport.waitFor
import media.other.scafc.ui.live_scores.MatchesActivity
import media.other.scafc.ui.live_scores.MatchesFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** J15: the live scores' running clock of a match in play. */
@RunWith(AppTestRunner::class)
class LiveMatchClockTest {
    @get:Rule val server = ContentServerFixture()

    /** A second half 50 minutes in shows its added time: 90' +5'. */
    @Test fun secondHalfInAddedTimeShowsTheAddedMinutes() {
        val today = DateFormatter.today().toLocalDate().toString()
        // The path uses the same date range query the app builds, so the body is served at the
        // path today's page requests.
        val range = NewsMapper.dateRangeQuery(DateFormatter.today()).dateRange
        server.put("api/v2/season-stats/matches/$range.json", """{"match":[{"matchInfo":{"id":"m1","date":"${today}Z","time":"15:00:00Z",
            "competition":{"id":"c1","name":"League"},"tournamentCalendar":{"id":"t1","externalId":"t1","name":"2026/27"},
            "contestant":[{"id":"h1","name":"Albion","position":"home"},{"id":"a1","name":"Rovers","position":"away"}]},
            "liveData":{"matchDetails":{"matchStatus":"Playing","periodId":2,"period":[{"id":2,"lengthMin":50}]}}}]}""")
        val activity = Robolectric.buildActivity(MatchesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MatchesActivity::class.java)).setup().get()
        // Several MatchesFragment pages can be attached, and only the one for today's range lists
        // this match.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MatchesFragment>().first { it.dateRange == range }
        waitFor("the day's match", { texts(page.view!!) }) { "Rovers" in texts(page.view!!) }
        // A second period 50 minutes long shows 90' plus the 5 minutes beyond its 45, giving 90'
        // +5'.
        assertTrue(texts(page.recyclerView).toString(), "90' +5'" in texts(page.recyclerView))
    }

}
