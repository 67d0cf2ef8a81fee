/*
 * Tests the match centre and the lineup list through the same entry points the app uses. Each test
 * serves fixtures and feeds on the content server and launches the main activity. It then triggers
 * openMatchCentre or handleNavigation, takes the intent the activity started from its shadow, and
 * builds the next activity from that intent so the real extras are exercised. Loads are
 * asynchronous, so every check polls with waitFor and reads the rendered text. The match centre is
 * opened only once the primary contestant's events are loaded.
 */
package media.other.scafc.football

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.ContestantRegistry
import app.content.MainListAdapter
import app.items.ActivityHolder
import blocks.BracketBlock
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.football.FootballTestSupport.fixtures
import media.other.scafc.football.FootballTestSupport.launchMain
import media.other.scafc.football.FootballTestSupport.match
import media.other.scafc.football.FootballTestSupport.row
import media.other.scafc.football.FootballTestSupport.texts
import media.other.scafc.football.FootballTestSupport.waitFor
import media.other.scafc.ui.lineup.LineupListActivity
import media.other.scafc.ui.match_centre.MatchcentreActivity
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsPlayerSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J12: the match centre of a played match, opened as the app's lists open it. */
@RunWith(AppTestRunner::class)
class MatchCentreTest {
    /**
     * A new fixture per test instance, so feeds never leak between tests.
     */
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun showsTheScoreThenTheCommentaryEvents() {
        // A played match with id 1 against Rovers, ending 2-1. The score assertion below expects
        // it as Club 2, Rovers 1.
        fixtures(server, null, match("1", "2026-11-20", "15:00:00", "Played", "Rovers", 2, 1))
        // newest first, with ids that a hash map would put in another order (17, 3, 20)
        server.put("api/v2/event/1.json", """{"events":[
            {"id":20,"name":"Full time","field_cc_time":1795193400,"field_cc_match_time":"90'","field_cc_event_text":{"value":"<p>It ends 2-1.</p>"}},
            {"id":3,"name":"Goal","field_cc_time":1795191000,"field_cc_match_time":"67'","field_cc_event_text":{"value":"<p>A header makes it 2-1.</p>"}},
            {"id":17,"name":"Kick off","field_cc_time":1795187000,"field_cc_match_time":"1'"},
            {"id":4,"name":"No time","field_cc_match_time":"5'"}]}""")
        // The main activity must be running before openMatchCentre can be called on it.
        val main = launchMain()
        // Waits until the served fixture is in the primary contestant's event list, so the match
        // is known when the centre is opened.
        waitFor("the fixtures") { ContestantRegistry.instance?.getPrimary()?.eventsSubject?.value?.isNotEmpty() == true }
        // "ext1" is the id the match-stats feed is keyed by in the next test. "149" is the Club
        // contestant id used in that feed.
        main.openMatchCentre("ext1", "1", "149")
        // nextStartedActivity pops the intent the main activity started, so the centre is built
        // with the extras the app actually passes.
        val centre = Robolectric.buildActivity(MatchcentreActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // "FT" appears once the played match's score is bound.
        waitFor("the score", { texts(centre) }) { "FT" in texts(centre) }
        val shown = texts(centre)
        assertEquals("Match Centre", shown[0])
        // From "Club" onward the header reads home name, home score, status, away score and away
        // name, so take(5) checks that exact layout.
        assertEquals(listOf("Club", "2", "FT", "1", "Rovers"), shown.dropWhile { it != "Club" }.take(5))

        // Page 1 of the centre's pager holds the commentary.
        centre.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        waitFor("the commentary", { texts(centre) }) { "Full time" in texts(centre) }
        val list = centre.findViewById<RecyclerView>(R.id.commentary_list)
        // one row per event id, in the feed's order; an event without a time is dropped
        assertEquals(3, list.adapter!!.itemCount)
        // Rows are scrolled into view one at a time, because only bound rows have text to read.
        val names = listOf("Full time", "Goal", "Kick off")
        // The LinkedHashSet keeps first-seen order and drops names seen again in later snapshots.
        // Its list therefore equals the feed order 20, 3, 17, not the ids' numeric order.
        val seen = LinkedHashSet<String>()
        names.forEachIndexed { position, name ->
            list.scrollToPosition(position)
            waitFor(name, { texts(list) }) { name in texts(list) }
            seen += texts(list).filter { it in names }
        }
        assertEquals(names, seen.toList())
        // The goal's HTML body shows as its plain paragraph text, compared after trimming
        // surrounding whitespace.
        assertTrue(texts(list).any { it.trim() == "A header makes it 2-1." })
    }

    /**
     * The overview's lineup row, the stats page and its player button, from the match's stats feed.
     * The match's league file is missing: its failing standings source leaves the other rows.
     */
    @Test
    fun overviewLineupRowAndStatsPageShowTheStatsFeed() {
        // Adds externalId "t1" to the match's tournamentCalendar. String.replace leaves the JSON
        // unchanged if that exact text is absent.
        fixtures(server, null, match("1", "2026-11-20", "15:00:00", "Played", "Rovers", 2, 1)
            .replace(""""tournamentCalendar":{"id":"t1",""", """"tournamentCalendar":{"id":"t1","externalId":"t1","""))
        // The stats feed for ext1. Contestant 149 is the home Club, and the possession values 55
        // and 45 produce the stats page's "55  Possession  45" row.
        server.put("api/v2/match-stats/ext1.json", """{"matchInfo":{"id":"ext1","contestant":[
              {"id":"149","externalId":"149","name":"Club","position":"home"},{"id":"x1","externalId":"x1","name":"Rovers","position":"away"}]},
            "liveData":{"lineUp":[
              {"contestantId":"149","player":[${player("p1", "Smith", 9)}],"stat":[{"type":"possessionPercentage","value":"55"}]},
              {"contestantId":"x1","player":[${player("p2", "Brown", 4)}],"stat":[{"type":"possessionPercentage","value":"45"}]}]}}""")
        val main = launchMain()
        waitFor("the fixtures") { ContestantRegistry.instance?.getPrimary()?.eventsSubject?.value?.isNotEmpty() == true }
        main.openMatchCentre("ext1", "1", "149")
        val centre = Robolectric.buildActivity(MatchcentreActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val overview = centre.findViewById<RecyclerView>(R.id.tabListsCarousel)
        // Adapter items are checked directly, because the list binds views only for the rows on
        // screen.
        val rows = (overview.adapter as MainListAdapter).items
        waitFor("the overview", { rows }) { rows.any { it is ActivityHolder.LineupNavigationAction } }
        // The score summary is a plain string item in the adapter's list.
        assertTrue("Club 2 - 1 Rovers" in rows)
        assertTrue(rows.any { it is BracketBlock })
        // the lineup row is below the short list's edge: scrolled to, as a user does
        val lineupRow = rows.indexOfFirst { it is ActivityHolder.LineupNavigationAction }
        // The scroll sits inside the condition, so it is repeated on every poll and still takes
        // effect if an early attempt ran before the rows were laid out.
        waitFor("the lineup row", { texts(overview) }) { overview.scrollToPosition(lineupRow); "Lineups" in texts(overview) }
        // row() finds the row by its text; !! fails the test if it is absent.
        row(overview, "Lineups")!!.performClick()
        val lineups = shadowOf(centre).nextStartedActivity
        assertEquals(LineupListActivity::class.java.name, lineups.component!!.className)
        // The lineup list gets the match's external id, ext1, not the fixture id "1".
        assertEquals("ext1", lineups.getStringExtra("match_id"))

        // Page 2 of the pager holds the stats.
        centre.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        // The possession row is one string with the two values around the label, separated by two
        // spaces.
        waitFor("the stats", { texts(centre) }) { texts(centre).any { "55  Possession  45" in it } }
        // The view with id retryButton on the stats page is the one expected to start the player
        // selector.
        centre.findViewById<View>(R.id.retryButton).performClick()
        val selector = shadowOf(centre).nextStartedActivity
        assertEquals(MatchStatsPlayerSelectorActivity::class.java.name, selector.component!!.className)
        assertEquals("ext1", selector.getStringExtra("match_id"))
    }

    /**
     * One lineup entry. Position defaults to "Defender"; "Substitute" puts a player on the bench.
     */
    private fun player(id: String, name: String, shirt: Int, position: String = "Defender") =
        """{"playerId":"$id","matchName":"$name","shirtNumber":$shirt,"position":"$position"}"""

    /** J13: a match's lineup link (navigation type 27) opens the lineup list: both teams' players, with goals and cards. */
    @Test
    fun lineupListShowsBothTeamsWithGoalsAndCards() {
        // Served for match m1: p1 scores at 12 minutes and p3 gets a yellow card (YC) at 40
        // minutes. The home side has a starter and a substitute, the away side one player.
        server.put("api/v2/match-stats/m1.json", """{"matchInfo":{"id":"m1","contestant":[
              {"id":"h","externalId":"h","name":"Albion","position":"home"},{"id":"a","externalId":"a","name":"Rovers","position":"away"}]},
            "liveData":{"goal":[{"scorerId":"p1","timeMin":12,"type":"G"}],"card":[{"playerId":"p3","timeMin":40,"type":"YC"}],
             "lineUp":[{"contestantId":"h","player":[${player("p1", "Smith", 9)},${player("p2", "Jones", 12, "Substitute")}]},
                       {"contestantId":"a","player":[${player("p3", "Brown", 4)}]}]}}""")
        val main = launchMain()
        // The action's matchId is set before handling, so the started intent carries "m1".
        main.handleNavigation(ActivityHolder.LineupNavigationAction(27).apply { matchId = "m1" })
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(LineupListActivity::class.java.name, opened.component!!.className)
        val list = Robolectric.buildActivity(LineupListActivity::class.java, opened).setup().get().findViewById<RecyclerView>(R.id.recyclerView)

        waitFor("the lineup", { texts(list) }) { "Brown" in texts(list) }
        // Each team's starters come before a "Substitutes" header and its substitutes, and the
        // home team comes before the away team.
        assertEquals(listOf("Albion", "Smith", "Substitutes", "Jones", "Rovers", "Brown"),
            texts(list).filter { it in listOf("Albion", "Smith", "Substitutes", "Jones", "Rovers", "Brown") })
        // Child 0 is the Albion header and child 1 is Smith's row. His 12th-minute goal shows as
        // "12' " with a trailing space.
        assertEquals("12' ", list.getChildAt(1).findViewById<TextView>(R.id.id_goals).text.toString())
        // Smith has no card, so his card container is hidden.
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.id_card_continer).visibility)
        // Child 5 is Brown's row, whose yellow card shows the container.
        assertEquals(View.VISIBLE, list.getChildAt(5).findViewById<View>(R.id.id_card_continer).visibility)
    }

    /** A team whose officials field holds a plain value, not an object or a list, still shows its lineup. */
    @Test
    fun lineupListReadsATeamWhoseOfficialsFieldIsAPlainValue() {
        // teamOfficial is an empty string here, where the other shapes are an object or a list.
        server.put("api/v2/match-stats/m1.json", """{"matchInfo":{"id":"m1","contestant":[
              {"id":"h","externalId":"h","name":"Albion","position":"home"},{"id":"a","externalId":"a","name":"Rovers","position":"away"}]},
            "liveData":{"lineUp":[{"contestantId":"h","teamOfficial":"","player":[${player("p1", "Smith", 9)}]},
                                  {"contestantId":"a","player":[${player("p3", "Brown", 4)}]}]}}""")
        val main = launchMain()
        main.handleNavigation(ActivityHolder.LineupNavigationAction(27).apply { matchId = "m1" })
        val list = Robolectric.buildActivity(LineupListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // Brown belongs to the away team, which follows the home team's rows, so seeing him means
        // both teams are parsed.
        waitFor("the lineup", { texts(list) }) { "Brown" in texts(list) }
        assertTrue("Smith" in texts(list))
    }
}
