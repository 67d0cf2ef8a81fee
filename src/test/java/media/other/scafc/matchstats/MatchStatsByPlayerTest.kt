/*
 * Tests the match's player selector and the per-player stats screen built from the match-stats,
 * matches-by-player and squad feeds. await pumps the main looper and polls for up to 10 seconds.
 * rows lays the list out at full size so every adapter position has a bound holder. openStats
 * relies on that to click a row by its text and to build the stats activity from the intent the
 * selector started. The same selector is reused to open two players in turn.
 */
package media.other.scafc.matchstats

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsByPlayerActivity
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsPlayerSelectorActivity
import media.other.scafc.ui.players.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J17: a match's players in the selector, then one player's stats of that match. */
@RunWith(AppTestRunner::class)
class MatchStatsByPlayerTest {
    @get:Rule
    val server = ContentServerFixture()

    /**
     * A getter, so the current test's application is read each time it is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The club is contestant c1 with external id 149. The lineup's contestantId "149" refers to it
     * by that external id.
     */
    private val matchInfo = """{"id":"m1","contestant":[{"id":"c1","externalId":"149","name":"Club","position":"home"},
        {"id":"c2","externalId":"900","name":"Rovers","position":"away"}]}"""

    /**
     * Returns silently when the 10 seconds run out; the caller's next assertion then fails.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs posted main-thread work, such as adapter updates, before each check.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Gives background loads time to finish between polls.
            Thread.sleep(50)
        }
    }

    /** The texts of each row of the list, laid out as on a screen. */
    private fun rows(list: RecyclerView): List<List<String>> {
        // A fixed 1080 by 8000 px layout lets every row of these short lists be laid out at once.
        // Without it findViewHolderForAdapterPosition could return null and the !! below would
        // throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()).filter { it.isNotEmpty() }
            else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        // One list of texts per adapter position, in adapter order.
        return (0 until list.adapter!!.itemCount).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    private fun openStats(selector: MatchStatsPlayerSelectorActivity, matchName: String): MatchStatsByPlayerActivity {
        val list = selector.findViewById<RecyclerView>(R.id.recycler_view)
        // indexOfFirst gives -1 for an unknown name; there is no holder at -1, so the !! then
        // fails.
        val index = rows(list).indexOfFirst { matchName in it }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val intent = shadowOf(selector).nextStartedActivity
        assertEquals(MatchStatsByPlayerActivity::class.java.name, intent.component!!.className)
        // The selector was opened with match_id "m1", and the same id is passed on as
        // matchExternalId.
        assertEquals("m1", intent.getStringExtra("matchExternalId"))
        return Robolectric.buildActivity(MatchStatsByPlayerActivity::class.java, intent).setup().get()
    }

    @Test
    fun selectorListsTheMatchPlayersAndOpensTheirStats() {
        server.put("api/v2/match-stats/m1.json", """{"matchInfo":$matchInfo,"liveData":{"lineUp":[
            {"contestantId":"149","player":[
              {"playerId":"p9","matchName":"S. Striker","shirtNumber":9,"position":"Attacker",
               "stat":[{"type":"minsPlayed","value":"90"},{"type":"goals","value":"2"}]},
              {"playerId":"p4","matchName":"D. Bench","shirtNumber":4,"position":"Substitute"}]}]}}""")
        // Both players get a match list containing this match.
        server.put("api/v2/matches-by-player/p9.json", """{"match":[{"matchInfo":$matchInfo}]}""")
        server.put("api/v2/matches-by-player/p4.json", """{"match":[{"matchInfo":$matchInfo}]}""")
        // the club's squad (the selector loads it): the striker has a bio
        server.put("api/v2/player/149.json", """{"person":[{"id":"n9","field_cc_external_id":"p9","field_cc_bio":{"value":"Top scorer"}}]}""")

        // as the match centre's stats page opens it
        val selector = Robolectric.buildActivity(MatchStatsPlayerSelectorActivity::class.java,
            Intent(app, MatchStatsPlayerSelectorActivity::class.java).putExtra("match_id", "m1")).setup().get()
        val players = selector.findViewById<RecyclerView>(R.id.recycler_view)
        await { (players.adapter?.itemCount ?: 0) > 0 }
        val names = rows(players)
        assertTrue(names.any { "Club" in it })
        // A player row shows the shirt number and the match name together.
        assertTrue(names.any { it.containsAll(listOf("9", "S. Striker")) })
        assertTrue(names.any { "Substitutes" in it })

        val striker = openStats(selector, "S. Striker")
        val stats = striker.findViewById<RecyclerView>(R.id.recycler_view)
        await { (stats.adapter?.itemCount ?: 0) > 0 }
        // The header's priceLabel holds the player's match name and dateLabel the shirt number.
        assertEquals("S. Striker", striker.binding.priceLabel.text.toString())
        assertEquals("9", striker.binding.dateLabel.text.toString())
        val statRows = rows(stats)
        // Stat types become labelled rows: minsPlayed shows as "Minutes Played", goals as "Goals".
        assertTrue(statRows.contains(listOf("Minutes Played", "90")))
        assertTrue(statRows.contains(listOf("Goals", "2")))
        // the player header opens the profile of a club player with a bio
        await { striker.binding.arrow.visibility == View.VISIBLE }
        striker.binding.footer.performClick()
        val profile = shadowOf(striker).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("p9", profile.getStringExtra("person_id"))
        // team_id is the club's external id 149, not the contestant id c1.
        assertEquals("149", profile.getStringExtra("team_id"))

        // a player without stats of the match: no stat rows
        val bench = openStats(selector, "D. Bench")
        // D. Bench has no stats to wait for, so the loaded name is the signal that the screen is
        // ready.
        await { bench.binding.priceLabel.text.isNotEmpty() }
        assertEquals("D. Bench", bench.binding.priceLabel.text.toString())
        // D. Bench has no bio in the squad feed, so no arrow is shown.
        assertEquals(View.GONE, bench.binding.arrow.visibility)
        assertEquals(0, bench.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
