/*
 * Opens a team's fixtures list from MainActivity and checks its month grouping, its kick-off order
 * and its link to the match centre. The feed lists the matches out of date order and names no
 * current match. Once the primary contestant's events have loaded, a FixturesNavigationPayload for
 * team 149 is passed to handleNavigation, and the resulting intent builds FixturesListActivity.
 */
package media.other.scafc.football

import app.data.ContestantRegistry
import app.navigation.FixturesNavigationPayload
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.football.FootballTestSupport.fixtures
import media.other.scafc.football.FootballTestSupport.launchMain
import media.other.scafc.football.FootballTestSupport.match
import media.other.scafc.football.FootballTestSupport.row
import media.other.scafc.football.FootballTestSupport.texts
import media.other.scafc.football.FootballTestSupport.waitFor
import media.other.scafc.ui.fixtures.FixturesListActivity
import media.other.scafc.ui.match_centre.MatchcentreActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J11: a team's fixtures list, opened by the lists' fixtures link (navigation type 111). */
@RunWith(AppTestRunner::class)
class FixturesListTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun showsTheMatchesUnderTheirMonthsInKickOffOrderAndOpensTheMatchCentre() {
        // the feed lists them out of order
        fixtures(server, null, match("3", "2027-01-03", "17:30:00", "Fixture", "City"),
            match("1", "2026-11-20", "15:00:00", "Played", "Rovers", 2, 1),
            match("2", "2026-11-28", "15:00:00", "Fixture", "United"))
        val main = launchMain()
        // The wait ensures that handleNavigation runs only after the primary contestant's events
        // are present.
        waitFor("the fixtures") { ContestantRegistry.instance?.getPrimary()?.eventsSubject?.value?.isNotEmpty() == true }
        main.handleNavigation(FixturesNavigationPayload(emptyList(), emptyList<Any>(), "149"))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(FixturesListActivity::class.java.name, opened.component!!.className)
        val list = Robolectric.buildActivity(FixturesListActivity::class.java, opened).setup().get()

        waitFor("the list", { texts(list) }) { "City" in texts(list) }
        // Keeps the three opponents and the month headers, with or without a year. For these dates
        // that gives November, Rovers, United, January and City: five texts.
        val shown = texts(list).filter { it in setOf("Rovers", "United", "City") || Regex("(?i)(november|january)( \\d{4})?").matches(it.trim()) }
        assertEquals(5, shown.size)
        assertEquals(listOf("Rovers", "United", "City"), shown.filter { it in setOf("Rovers", "United", "City") })
        // The headers sit at positions 0 and 3: November above Rovers and United, and January
        // above City.
        assertEquals(listOf(0, 3), shown.indices.filter { shown[it] !in setOf("Rovers", "United", "City") })

        row(list.window.decorView, "United")!!.performClick()
        val centre = shadowOf(list).nextStartedActivity
        assertEquals(MatchcentreActivity::class.java.name, centre.component!!.className)
        // Match 2's extras are ext2 as match_id and its own id as fensatro_match_id, the ids the
        // match() helper writes for id "2".
        assertEquals("ext2", centre.getStringExtra("match_id"))
        assertEquals("2", centre.getStringExtra("fensatro_match_id"))
    }
}
