package media.other.scafc.football

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.ContestantRegistry
import app.items.ActivityHolder
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.football.FootballTestSupport.fixtures
import media.other.scafc.football.FootballTestSupport.launchMain
import media.other.scafc.football.FootballTestSupport.match
import media.other.scafc.football.FootballTestSupport.row
import media.other.scafc.football.FootballTestSupport.texts
import media.other.scafc.football.FootballTestSupport.waitFor
import media.other.scafc.ui.leagueTable.league_carousel.LeagueCarouselActivity
import media.other.scafc.ui.match_centre.MatchcentreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J10: the football tab of the bottom navigation, fed by the team's fixtures feed. */
@RunWith(AppTestRunner::class)
class FootballTabTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun leagueTabShowsTheCurrentMatchCardThenLinksAndMatchesAndOpensTheMatchCentre() {
        fixtures(server, "2", match("1", "2026-11-20", "15:00:00", "Played", "Rovers", 2, 1),
            match("2", "2026-12-20", "15:00:00", "Fixture", "United"),
            match("3", "2027-01-03", "17:30:00", "Fixture", "City"))
        val main = launchMain()
        waitFor("the fixtures") { ContestantRegistry.instance?.getPrimary()?.eventsSubject?.value?.isNotEmpty() == true }
        main.findViewById<View>(R.id.navigation_league).performClick()

        waitFor("the football feed", { texts(main) }) { "Club v Rovers" in texts(main) }
        // the tabs of the teams, then the current match's card, the shop links and the matches
        assertEquals(listOf("First Team", "U21", "U18", "Women", "Club v United", "Buy your Match Tickets",
            "Buy your Replica Kit", "Club v Rovers"), texts(main).drop(1).take(8))

        // the team card opens the match centre of the current match
        row(main.window.decorView, "Club v United")!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MatchcentreActivity::class.java.name, opened.component!!.className)
        assertEquals("ext2", opened.getStringExtra("match_id"))
        assertEquals("2", opened.getStringExtra("fensatro_match_id"))
    }

    /** J14: the tab's league block (navigation type 7) opens the tournament's table; the favourite's row stays pinned while scrolled off. */
    @Test
    fun leagueTableShowsTheStandingsInRankOrderAndPinsTheFavouriteRow() {
        server.put("api/v2/metaconfiguration/channel=android.json", """{"our_teams":[{"id":"149","externalId":"149","code":"CLU","name":"Club"}],
            "tournament_calendars":[{"tid":"t1","name":"League 2026/27","field_cc_standings":true,"field_cc_active":true}]}""")
        // the feed lists the rows out of rank order; the club is 15th of 20
        val rows = (20 downTo 1).joinToString(",") { rank ->
            val (id, name) = if (rank == 15) "149" to "Club" else "c$rank" to "Team $rank"
            """{"rank":$rank,"contestantId":"$id","contestantName":"$name","contestantShortName":"$name","contestantCode":"${if (rank == 15) "CLU" else "T$rank"}","points":${60 - rank}}"""
        }
        server.put("api/v2/leagues/t1.json", """{"lastUpdated":"2026-12-01T10:00:00Z","stage":[{"id":"s1","name":"Regular Season","division":[{"groupId":"g1","horizontal":1,"ranking":[$rows]}]}]}""")
        val main = launchMain()
        main.handleNavigation(ActivityHolder.GroupEntry().apply { tournamentId = "t1" })
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(LeagueCarouselActivity::class.java.name, opened.component!!.className)
        val carousel = Robolectric.buildActivity(LeagueCarouselActivity::class.java, opened).setup().get()

        waitFor("the table", { texts(carousel) }) { "Team 1" in texts(carousel) }
        val list = carousel.findViewById<RecyclerView>(R.id.recycler_view)
        val names = texts(list).filter { it.startsWith("Team ") || it == "Club" }
        assertEquals((1..names.size).map { "Team $it" }, names)
        // the club's row is below the screen: its summary sticks to the table's bottom edge, the top one is lifted away
        val bottom = carousel.findViewById<View>(R.id.summary_left_top)
        val top = carousel.findViewById<View>(R.id.summary_left_bottom)
        assertEquals(listOf("15", "Club", "45"), texts(bottom))
        assertEquals(listOf(View.VISIBLE, list.height), listOf(bottom.visibility, bottom.bottom + bottom.translationY.toInt()))
        assertEquals(-top.height.toFloat(), top.translationY)

        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the table's end", { texts(list) }) { "Team 20" in texts(list) }
        // the club's own row shows: the summary is pushed off the bottom edge
        assertTrue("Club" in texts(list))
        assertEquals(bottom.height.toFloat(), bottom.translationY)

        // the header's filter switches to the tournament's live table (the reversed feed)
        server.put("api/v2/leagues/t1/outlet=YOUR_OPTA_OUTLET_KEY&reverse=yes.json", """{"lastUpdated":"2026-12-01T10:05:00Z",
            "stage":[{"id":"s1","name":"Regular Season","division":[{"groupId":"g1","horizontal":1,"ranking":[${
            """{"rank":1,"contestantId":"c9","contestantName":"Live 1","contestantShortName":"Live 1","contestantCode":"L1","points":3}"""}]}]}]}""")
        carousel.findViewById<View>(R.id.container).performClick()
        waitFor("the live table", { texts(carousel) }) { "Live 1" in texts(carousel) }
        assertTrue("Team 1" !in texts(carousel))
        assertEquals(1f, carousel.findViewById<View>(R.id.header).alpha)
    }
}
