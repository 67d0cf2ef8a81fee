package media.other.scafc.football

import android.view.View
import app.data.ContestantRegistry
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.football.FootballTestSupport.fixtures
import media.other.scafc.football.FootballTestSupport.launchMain
import media.other.scafc.football.FootballTestSupport.match
import media.other.scafc.football.FootballTestSupport.row
import media.other.scafc.football.FootballTestSupport.texts
import media.other.scafc.football.FootballTestSupport.waitFor
import media.other.scafc.ui.match_centre.MatchcentreActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
}
