/*
 * Covers the football tab of MainActivity and the league table screen. The first test serves a
 * fixtures feed with match 2 as current, the club's teams and a league feed. It waits for the
 * primary contestant's events and for failed keys in SwaDataRepository, opens the tab, walks its
 * RecyclerView row by row and checks each block's texts and what each click starts. The second
 * test opens the table directly with a GroupEntry for t1. It checks rank order, the pinned summary
 * of the club's row and the header filter's switch to the reversed live feed.
 */
package media.other.scafc.football

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.ContestantRegistry
import app.fensatro.SwaDataRepository
import android.os.Looper
import app.content.MainListAdapter
import app.items.ActivityHolder
import app.navigation.FixturesNavigationPayload
import items.Event2
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.football.FootballTestSupport.fixtures
import media.other.scafc.football.FootballTestSupport.launchMain
import media.other.scafc.football.FootballTestSupport.match
import media.other.scafc.football.FootballTestSupport.row
import media.other.scafc.football.FootballTestSupport.texts
import media.other.scafc.football.FootballTestSupport.waitFor
import media.other.scafc.ui.fixtures.FixturesListActivity
import media.other.scafc.ui.leagueTable.league_carousel.LeagueCarouselActivity
import media.other.scafc.ui.live_scores.MatchesActivity
import media.other.scafc.ui.match_centre.MatchcentreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun leagueTabShowsItsBlocksAndEachOpensItsScreen() {
        // Match 2 is current, so it leads both the card and the fixtures block, followed by the
        // match before it and the match after it. All three carry calendar t1, the id the league
        // feed below is served under.
        fixtures(server, "2", match("1", "2026-11-20", "15:00:00", "Played", "Rovers", 2, 1, calendar = "t1"),
            match("2", "2026-12-20", "15:00:00", "Fixture", "United", calendar = "t1"),
            match("3", "2027-01-03", "17:30:00", "Fixture", "City", calendar = "t1"))
        server.put("api/v2/metaconfiguration/channel=android.json", """{"our_teams":[{"id":"149","externalId":"149","code":"CLU","name":"Club"}]}""")
        server.put("api/v2/leagues/t1.json", """{"tournamentCalendar":{"id":"t1","name":"2026/27"},"stage":[{"id":"s1","name":"Regular Season",
            "division":[{"groupId":"g1","horizontal":1,"ranking":[{"rank":1,"contestantId":"149","contestantName":"Club","points":3}]}]}]}""")
        val main = launchMain()
        // The tab is clicked only after both conditions hold, events loaded and failed keys
        // present in SwaDataRepository.
        waitFor("the fixtures and the club's teams") { ContestantRegistry.instance?.getPrimary()?.eventsSubject?.value?.isNotEmpty() == true &&
            SwaDataRepository.Singleton.getInstance2(main)!!.failedKeys.isNotEmpty() }
        main.findViewById<View>(R.id.navigation_league).performClick()

        waitFor("the football feed", { texts(main) }) { row(main.window.decorView, "Club v United") != null }
        // the first team's list (the only one with its fixtures), scrolled row by row as a user does
        val list = row(main.window.decorView, "Club v United")!!.parent as RecyclerView
        val rows = (list.adapter as MainListAdapter).items
        waitFor("the league block", { rows }) { rows.any { it is ActivityHolder.GroupEntry } }
        // Scrolling and then idling binds the row, so findViewHolderForAdapterPosition returns a
        // holder even for rows that began off screen.
        val rowAt = { position: Int -> list.scrollToPosition(position); idle(); list.findViewHolderForAdapterPosition(position)!!.itemView }
        // the current match's card, the shop links, the fixtures block (the current match, then the
        // one before and the one after), the ad slot, then the league block
        assertEquals(listOf(listOf("Club v United", "Live scores"), listOf("Buy your Match Tickets"), listOf("Buy your Replica Kit"),
            listOf("Club v United\nClub v Rovers\nClub v City", "Live scores"), listOf("Advertisement"), listOf("League Table")),
            rows.indices.map { texts(rowAt(it)) })

        // The ad slot takes the click but starts no activity.
        rowAt(rows.indexOfFirst { it is Event2.AdItem }).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        // The fixtures block is the row whose item is a FixturesNavigationPayload. A click on its
        // body opens contestant 149's list, and a click on its status view opens live scores.
        val fixturesBlock = rowAt(rows.indexOfFirst { it is FixturesNavigationPayload })
        fixturesBlock.performClick()
        val fixturesList = shadowOf(main).nextStartedActivity
        assertEquals(FixturesListActivity::class.java.name, fixturesList.component!!.className)
        assertEquals("149", fixturesList.getStringExtra("fensatro_contestant_id"))
        fixturesBlock.findViewById<View>(R.id.main_list_status).performClick()
        assertEquals(MatchesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // the team card opens the match centre of the current match, which runs
        rowAt(0).performClick()
        // Row 0, the current match's card, opens the match centre for match 2, the id passed as
        // current to fixtures().
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MatchcentreActivity::class.java.name, opened.component!!.className)
        assertEquals("ext2", opened.getStringExtra("match_id"))
        assertEquals("2", opened.getStringExtra("fensatro_match_id"))
        // The centre is built from that intent, and its overview carousel must show the match
        // description.
        val centre = Robolectric.buildActivity(MatchcentreActivity::class.java, opened).setup().get()
        val overview = centre.findViewById<RecyclerView>(R.id.tabListsCarousel)
        waitFor("the overview", { texts(overview) }) { "Club v United" in texts(overview) }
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
        // Rows are listed from rank 20 down to 1 with 60 minus rank points, so the club at rank 15
        // has 45 points, the value its pinned summary shows.
        server.put("api/v2/leagues/t1.json", """{"lastUpdated":"2026-12-01T10:00:00Z","stage":[{"id":"s1","name":"Regular Season","division":[{"groupId":"g1","horizontal":1,"ranking":[$rows]}]}]}""")
        val main = launchMain()
        // A GroupEntry for t1 passed to handleNavigation opens the league carousel without going
        // through the tab.
        main.handleNavigation(ActivityHolder.GroupEntry().apply { tournamentId = "t1" })
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(LeagueCarouselActivity::class.java.name, opened.component!!.className)
        val carousel = Robolectric.buildActivity(LeagueCarouselActivity::class.java, opened).setup().get()

        waitFor("the table", { texts(carousel) }) { "Team 1" in texts(carousel) }
        val list = carousel.findViewById<RecyclerView>(R.id.recycler_view)
        val names = texts(list).filter { it.startsWith("Team ") || it == "Club" }
        // The visible names must read Team 1, Team 2 and onward with no Club among them, so the
        // list is sorted by rank rather than kept in feed order.
        assertEquals((1..names.size).map { "Team $it" }, names)
        // the club's row is below the screen: its summary sticks to the table's bottom edge, the top one is lifted away
        val bottom = carousel.findViewById<View>(R.id.summary_left_top)
        val top = carousel.findViewById<View>(R.id.summary_left_bottom)
        assertEquals(listOf("15", "Club", "45"), texts(bottom))
        // The summary's bottom plus its translationY equals the list's height, so it rests on the
        // table's lower edge. The other summary is moved up by its own full height.
        assertEquals(listOf(View.VISIBLE, list.height), listOf(bottom.visibility, bottom.bottom + bottom.translationY.toInt()))
        assertEquals(-top.height.toFloat(), top.translationY)

        // Scrolling to the last row brings rank 15 into view.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the table's end", { texts(list) }) { "Team 20" in texts(list) }
        // the club's own row shows: the summary is pushed off the bottom edge
        assertTrue("Club" in texts(list))
        // A translationY equal to its height moves the summary fully below its resting place.
        assertEquals(bottom.height.toFloat(), bottom.translationY)

        // the header's filter switches to the tournament's live table (the reversed feed)
        server.put("api/v2/leagues/t1/outlet=YOUR_OPTA_OUTLET_KEY&reverse=yes.json", """{"lastUpdated":"2026-12-01T10:05:00Z",
            "stage":[{"id":"s1","name":"Regular Season","division":[{"groupId":"g1","horizontal":1,"ranking":[${
            """{"rank":1,"contestantId":"c9","contestantName":"Live 1","contestantShortName":"Live 1","contestantCode":"L1","points":3}"""}]}]}]}""")
        // The container click is the header filter. The reversed feed is served under its own path
        // with one row, Live 1, which must replace the rank table.
        carousel.findViewById<View>(R.id.container).performClick()
        waitFor("the live table", { texts(carousel) }) { "Live 1" in texts(carousel) }
        assertTrue("Team 1" !in texts(carousel))
        // After the switch the header is fully opaque.
        assertEquals(1f, carousel.findViewById<View>(R.id.header).alpha)
    }
}
