package media.other.scafc.football

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.ContestantRegistry
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.football.FootballTestSupport.fixtures
import media.other.scafc.football.FootballTestSupport.launchMain
import media.other.scafc.football.FootballTestSupport.match
import media.other.scafc.football.FootballTestSupport.texts
import media.other.scafc.football.FootballTestSupport.waitFor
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
}
