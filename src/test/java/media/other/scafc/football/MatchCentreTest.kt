package media.other.scafc.football

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.ContestantRegistry
import app.items.ActivityHolder
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.football.FootballTestSupport.fixtures
import media.other.scafc.football.FootballTestSupport.launchMain
import media.other.scafc.football.FootballTestSupport.match
import media.other.scafc.football.FootballTestSupport.texts
import media.other.scafc.football.FootballTestSupport.waitFor
import media.other.scafc.ui.lineup.LineupListActivity
import media.other.scafc.ui.match_centre.MatchcentreActivity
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
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun showsTheScoreThenTheCommentaryEvents() {
        fixtures(server, null, match("1", "2026-11-20", "15:00:00", "Played", "Rovers", 2, 1))
        server.put("api/v2/event/1.json", """{"events":[
            {"id":3,"name":"Full time","field_cc_time":1795193400,"field_cc_match_time":"90'","field_cc_event_text":{"value":"<p>It ends 2-1.</p>"}},
            {"id":2,"name":"Goal","field_cc_time":1795191000,"field_cc_match_time":"67'","field_cc_event_text":{"value":"<p>A header makes it 2-1.</p>"}},
            {"id":1,"name":"Kick off","field_cc_time":1795187000,"field_cc_match_time":"1'"},
            {"id":4,"name":"No time","field_cc_match_time":"5'"}]}""")
        val main = launchMain()
        waitFor("the fixtures") { ContestantRegistry.instance?.getPrimary()?.eventsSubject?.value?.isNotEmpty() == true }
        main.openMatchCentre("ext1", "1", "149")
        val centre = Robolectric.buildActivity(MatchcentreActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        waitFor("the score", { texts(centre) }) { "FT" in texts(centre) }
        val shown = texts(centre)
        assertEquals("Match Centre", shown[0])
        assertEquals(listOf("Club", "2", "FT", "1", "Rovers"), shown.dropWhile { it != "Club" }.take(5))

        centre.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        waitFor("the commentary", { texts(centre) }) { "Kick off" in texts(centre) }
        val list = centre.findViewById<RecyclerView>(R.id.commentary_list)
        // one row per event id, in the ids' order; an event without a time is dropped
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(listOf("Kick off", "Goal"), texts(list).filter { it in setOf("Goal", "Kick off", "No time") }.take(2))
        assertTrue(texts(list).any { it.trim() == "A header makes it 2-1." })
        list.scrollToPosition(2)
        waitFor("the last event", { texts(list) }) { "Full time" in texts(list) }
    }

    private fun player(id: String, name: String, shirt: Int, position: String = "Defender") =
        """{"playerId":"$id","matchName":"$name","shirtNumber":$shirt,"position":"$position"}"""

    /** J13: a match's lineup link (navigation type 27) opens the lineup list: both teams' players, with goals and cards. */
    @Test
    fun lineupListShowsBothTeamsWithGoalsAndCards() {
        server.put("api/v2/match-stats/m1.json", """{"matchInfo":{"id":"m1","contestant":[
              {"id":"h","externalId":"h","name":"Albion","position":"home"},{"id":"a","externalId":"a","name":"Rovers","position":"away"}]},
            "liveData":{"goal":[{"scorerId":"p1","timeMin":12,"type":"G"}],"card":[{"playerId":"p3","timeMin":40,"type":"YC"}],
             "lineUp":[{"contestantId":"h","player":[${player("p1", "Smith", 9)},${player("p2", "Jones", 12, "Substitute")}]},
                       {"contestantId":"a","player":[${player("p3", "Brown", 4)}]}]}}""")
        val main = launchMain()
        main.handleNavigation(ActivityHolder.LineupNavigationAction(27).apply { matchId = "m1" })
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(LineupListActivity::class.java.name, opened.component!!.className)
        val list = Robolectric.buildActivity(LineupListActivity::class.java, opened).setup().get().findViewById<RecyclerView>(R.id.recyclerView)

        waitFor("the lineup", { texts(list) }) { "Brown" in texts(list) }
        assertEquals(listOf("Albion", "Smith", "Substitutes", "Jones", "Rovers", "Brown"),
            texts(list).filter { it in listOf("Albion", "Smith", "Substitutes", "Jones", "Rovers", "Brown") })
        assertEquals("12' ", list.getChildAt(1).findViewById<TextView>(R.id.id_goals).text.toString())
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.id_card_continer).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(5).findViewById<View>(R.id.id_card_continer).visibility)
    }
}
